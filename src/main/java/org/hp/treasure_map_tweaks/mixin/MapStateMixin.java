/*
 * Replaces the player's own decoration on a map, after each call to update, with a
 * class_20.class_21.field_91 decoration whose rotation follows the player's facing. The decoration
 * is looked up in field_117 under the player's name string. It is swapped only when
 * Config.enableOffMapDirection is on, its type is field_86 or field_87, and
 * TreasureMapData.findTarget finds a target on this map state. Position and the method_88 value
 * are kept from the old decoration, and only the type and rotation change. One-shot flags and the
 * last logged type keep the diagnostic logging from repeating on every update.
 */
package org.hp.treasure_map_tweaks.mixin;

import com.mojang.logging.LogUtils;

import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_20;
import net.minecraft.class_22;
import net.minecraft.class_3532;

import org.hp.treasure_map_tweaks.Config;
import org.hp.treasure_map_tweaks.common.TreasureMapData;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_22.class)
public abstract class MapStateMixin {
    private static final Logger LOGGER = LogUtils.getLogger();

    @Shadow
    @Final
    private Map<String, class_20> field_117;

    /**
     * These flags belong to each map-state instance and are never reset, so each message appears
     * at most once for a given map state.
     */
    @Unique
    private boolean treasureMapTweaks$loggedUpdateHook;
    @Unique
    private boolean treasureMapTweaks$loggedMissingTarget;
    @Unique
    private boolean treasureMapTweaks$loggedOffMapCandidate;
    @Unique
    private boolean treasureMapTweaks$loggedOffMapArrow;
    /**
     * Starts as null, so the first decoration seen is logged; after that, a line is written only
     * when the type differs from the last one logged.
     */
    @Unique
    private class_20.class_21 treasureMapTweaks$lastLoggedType;

    @Inject(method = "update", at = @At("TAIL"))
    private void treasureMapTweaks$redirectOffMapArrow(class_1657 player, class_1799 stack, CallbackInfo ci) {
        // Decorations are keyed by this name string, so current is this player's entry, or null if
        // none is stored.
        String id = player.method_5477().getString();
        class_20 current = this.field_117.get(id);

        if (!this.treasureMapTweaks$loggedUpdateHook) {
            LOGGER.info(
                    "Map update hook active: enabled={}, player={}, decorationType={}, hasTreasureTarget={}",
                    Config.enableOffMapDirection,
                    id,
                    current == null ? "null" : current.method_93(),
                    TreasureMapData.findTarget((class_22) (Object) this) != null
            );
            this.treasureMapTweaks$loggedUpdateHook = true;
        }

        // The first-use log above runs even when the feature is off, so the hook's activity shows
        // regardless of config.
        if (!Config.enableOffMapDirection || current == null) {
            return;
        }

        if (current.method_93() != this.treasureMapTweaks$lastLoggedType) {
            LOGGER.info(
                    "Map player decoration state: player={}, type={}, x={}, z={}, rotation={}",
                    id,
                    current.method_93(),
                    current.method_90(),
                    current.method_91(),
                    current.method_89()
            );
            this.treasureMapTweaks$lastLoggedType = current.method_93();
        }

        // Any other decoration type leaves the map unchanged.
        if (current.method_93() != class_20.class_21.field_86
                && current.method_93() != class_20.class_21.field_87) {
            return;
        }

        if (!this.treasureMapTweaks$loggedOffMapCandidate) {
            LOGGER.info(
                    "Off-map player decoration candidate: player={}, type={}, x={}, z={}",
                    id,
                    current.method_93(),
                    current.method_90(),
                    current.method_91()
            );
            this.treasureMapTweaks$loggedOffMapCandidate = true;
        }

        // Only map states where findTarget returns a target get the rewritten decoration.
        if (TreasureMapData.findTarget((class_22) (Object) this) == null) {
            if (!this.treasureMapTweaks$loggedMissingTarget) {
                LOGGER.info("Off-map player decoration skipped because no RED_X decoration is present");
                this.treasureMapTweaks$loggedMissingTarget = true;
            }
            return;
        }

        float wrappedRotation = class_3532.method_15393(player.method_36454());
        // The value is pushed 8 away from zero before being scaled to 16 steps per 360, and the
        // int cast truncates toward zero. For example, 90 becomes 98, then 98 * 16 / 360 = 4.35,
        // giving 4; -90 gives -4; 10 gives 0.8, so 0; 15 gives 23 * 16 / 360 = 1.02, so 1.
        wrappedRotation += wrappedRotation < 0.0F ? -8.0F : 8.0F;
        class_20 updated = new class_20(
                class_20.class_21.field_91,
                current.method_90(),
                current.method_91(),
                (byte) ((int) (wrappedRotation * 16.0F / 360.0F)),
                current.method_88()
        );

        // Equal decorations skip the put and the method_80 call, so an unchanged decoration does
        // not trigger them on every update.
        if (!updated.equals(current)) {
            this.field_117.put(id, updated);
            ((class_22) (Object) this).method_80();
            if (!this.treasureMapTweaks$loggedOffMapArrow) {
                LOGGER.info(
                        "Off-map player direction arrow applied: player={}, x={}, z={}, playerRotation={}, mapRotation={}",
                        id,
                        current.method_90(),
                        current.method_91(),
                        player.method_36454(),
                        updated.method_89()
                );
                this.treasureMapTweaks$loggedOffMapArrow = true;
            }
        }
    }
}
