/*
 * Records, per player, each structure position found by the process method of class_111, using a
 * search context that holds that player's used targets. At the head of process the context is
 * opened only if three things hold: Config.enableUniqueTreasureMaps is on, field_1035 equals
 * class_7045.field_37044, and the loot context carries a class_3222 under class_181.field_1226.
 * The redirected locateStructure call reads that context, caps the search radius and stores the
 * found position for the player. The context is cleared in the redirect's finally block and again
 * at each normal return of process, so a later call does not see it.
 */
package org.hp.treasure_map_tweaks.mixin;

import com.mojang.logging.LogUtils;

import net.minecraft.class_111;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_2338;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_47;
import net.minecraft.class_6862;
import net.minecraft.class_7045;

import org.hp.treasure_map_tweaks.Config;
import org.hp.treasure_map_tweaks.common.TreasureMapPlayerData;
import org.hp.treasure_map_tweaks.common.TreasureMapSearchContext;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_111.class)
public abstract class ExplorationMapLootFunctionMixin {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The structure tag this function searches for; only a match with class_7045.field_37044 opens
     * a search context.
     */
    @Shadow
    @Final
    private class_6862<class_3195> field_1035;

    @Inject(method = "process", at = @At("HEAD"))
    private void treasureMapTweaks$beginSearch(class_1799 stack, class_47 context, CallbackInfoReturnable<class_1799> cir) {
        // If any condition fails, no context is opened, so the redirect below falls back to the
        // unmodified call.
        if (!Config.enableUniqueTreasureMaps || !class_7045.field_37044.equals(this.field_1035) || !context.method_300(class_181.field_1226)) {
            return;
        }

        class_1297 entity = context.method_296(class_181.field_1226);
        // Only a class_3222 starts a search; any other entity in that slot leaves the lookup
        // unchanged.
        if (entity instanceof class_3222 playerEntity) {
            TreasureMapSearchContext.begin(playerEntity, TreasureMapPlayerData.loadUsedTargets(playerEntity), Config.treasureMapSearchRadius);
        }
    }

    /**
     * Runs on each normal return of process, which also clears a context opened at HEAD when the
     * redirected call was never reached.
     */
    @Inject(method = "process", at = @At("RETURN"))
    private void treasureMapTweaks$clearSearch(class_1799 stack, class_47 context, CallbackInfoReturnable<class_1799> cir) {
        TreasureMapSearchContext.clear();
    }

    @Redirect(
            method = "process",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/world/ServerWorld;locateStructure(Lnet/minecraft/registry/tag/TagKey;Lnet/minecraft/util/math/BlockPos;IZ)Lnet/minecraft/util/math/BlockPos;")
    )
    private class_2338 treasureMapTweaks$findUniqueTarget(class_3218 world, class_6862<class_3195> destination, class_2338 origin, int searchRadius, boolean skipExistingChunks) {
        TreasureMapSearchContext.State state = TreasureMapSearchContext.current();
        // With no active context, the call passes through with its original arguments.
        if (state == null) {
            return world.method_8487(destination, origin, searchRadius, skipExistingChunks);
        }

        try {
            // The configured radius can only shrink the search. With a radius of 100 from the call
            // and a configured 50, the lookup uses 50; a configured 200 leaves it at 100.
            int effectiveRadius = Math.min(searchRadius, state.searchRadius());
            class_2338 target = world.method_8487(destination, origin, effectiveRadius, skipExistingChunks);
            // Only a found position is stored for the player. A null result is logged and still
            // returned to the caller.
            if (target != null) {
                TreasureMapPlayerData.rememberTarget(state.player(), target);
            } else {
                LOGGER.warn("No unused treasure structure found for player {} within {} search rings", state.player().method_7334().getName(), effectiveRadius);
            }
            return target;
        } finally {
            // Clearing here ties the context to one lookup, so a second locateStructure call in
            // the same process run passes through unchanged.
            TreasureMapSearchContext.clear();
        }
    }
}
