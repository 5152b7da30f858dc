/*
 * Finds the target x and z of a map's first decoration of type class_20.class_21.field_110,
 * reading it from one of three places: an item stack's "Decorations" NBT list, the player's
 * inventory stacks matching a map id, or map state data. pack folds an x and z into one long,
 * which TreasureMapPlayerData uses as the key for remembered targets.
 */
package org.hp.treasure_map_tweaks.common;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1806;
import net.minecraft.class_20;
import net.minecraft.class_22;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

public final class TreasureMapData {
    private static final String DECORATIONS_TAG = "Decorations";

    private TreasureMapData() {
    }

    public static TreasureMapTarget findTarget(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        // NBT type 9 is a list and 10 a compound, so a missing tag or a "Decorations" entry of
        // another type yields null.
        if (tag == null || !tag.method_10573(DECORATIONS_TAG, 9)) {
            return null;
        }
        class_2499 decorations = tag.method_10554(DECORATIONS_TAG, 10);
        for (int i = 0; i < decorations.size(); i++) {
            class_2487 decoration = decorations.method_10602(i);
            // The first matching decoration wins; later ones are ignored.
            if (class_20.class_21.method_99(decoration.method_10571("type")) == class_20.class_21.field_110) {
                return new TreasureMapTarget(decoration.method_10574("x"), decoration.method_10574("z"));
            }
        }
        return null;
    }

    /**
     * Searches field_7547 first, skipping matching stacks without a target; in field_7544 the
     * first id match is returned even when it has no target.
     */
    public static TreasureMapTarget findTarget(class_1657 player, int mapId) {
        for (class_1799 stack : player.method_31548().field_7547) {
            Integer stackMapId = class_1806.method_8003(stack);
            if (stackMapId != null && stackMapId == mapId) {
                TreasureMapTarget target = findTarget(stack);
                if (target != null) {
                    return target;
                }
            }
        }
        for (class_1799 stack : player.method_31548().field_7544) {
            Integer stackMapId = class_1806.method_8003(stack);
            if (stackMapId != null && stackMapId == mapId) {
                return findTarget(stack);
            }
        }
        return null;
    }

    public static TreasureMapTarget findTarget(class_22 data) {
        for (class_20 decoration : data.method_32373()) {
            if (decoration.method_93() == class_20.class_21.field_110) {
                // Decoration coordinates are scaled by 2 to the power field_119, then halved; with
                // field_119 = 2 the scale is 4, so a decoration x of 10 lies 20 blocks from
                // field_116.
                double scale = 1 << data.field_119;
                return new TreasureMapTarget(
                        data.field_116 + decoration.method_90() * scale / 2.0,
                        data.field_115 + decoration.method_91() * scale / 2.0);
            }
        }
        return null;
    }

    public static long pack(class_2338 pos) {
        return pack(pos.method_10263(), pos.method_10260());
    }

    public static long pack(int x, int z) {
        // The & binds before ^, so only z is masked to its low 32 bits, and x fills the high 32
        // bits; x = 1, z = -1 packs to 0x00000001_FFFFFFFF.
        return ((long) x << 32) ^ (long) z & 0xFFFF_FFFFL;
    }
}
