/*
 * Keeps a set of packed target positions for each player, held by the player object through the
 * Access interface and saved under USED_TARGETS_TAG as an NBT long array. rememberTarget adds to
 * the live set, and readFromNbt and writeToNbt copy the set between the player and its saved data.
 */
package org.hp.treasure_map_tweaks.common;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

public final class TreasureMapPlayerData {
    public static final String USED_TARGETS_TAG = "treasure_map_tweaks_used_targets";

    private TreasureMapPlayerData() {
    }

    public static LongOpenHashSet loadUsedTargets(class_3222 player) {
        // The cast throws ClassCastException for any player object that does not implement Access.
        return ((Access) player).treasureMapTweaks$getUsedTargets();
    }

    public static void rememberTarget(class_3222 player, class_2338 target) {
        loadUsedTargets(player).add(TreasureMapData.pack(target));
    }

    public static void readFromNbt(Access access, class_2487 nbt) {
        LongOpenHashSet targets = access.treasureMapTweaks$getUsedTargets();
        // Cleared first, so loaded data replaces the set rather than merging into it.
        targets.clear();
        // Type 12 is a long array; when the tag is absent or of another type, the set stays empty.
        if (nbt.method_10573(USED_TARGETS_TAG, 12)) {
            for (long value : nbt.method_10565(USED_TARGETS_TAG)) {
                targets.add(value);
            }
        }
    }

    public static void writeToNbt(Access access, class_2487 nbt) {
        LongOpenHashSet targets = access.treasureMapTweaks$getUsedTargets();
        // An empty set removes the key rather than saving an empty array.
        if (targets.isEmpty()) {
            nbt.method_10551(USED_TARGETS_TAG);
        } else {
            nbt.method_10564(USED_TARGETS_TAG, targets.toLongArray());
        }
    }

    public interface Access {
        LongOpenHashSet treasureMapTweaks$getUsedTargets();
    }
}
