/*
 * Hooks every return of the chunk generator's locateStructure. While a search state is set on the
 * current thread, it replaces a found position with null when that position is in the state's used
 * targets. Threads with no state, including any thread after clear, keep the plain result.
 */
package org.hp.treasure_map_tweaks.mixin;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_2338;
import net.minecraft.class_2794;

import org.hp.treasure_map_tweaks.common.TreasureMapData;
import org.hp.treasure_map_tweaks.common.TreasureMapSearchContext;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * With a player's search state open, a candidate that the player already got is passed over.
 */
@Mixin(class_2794.class)
public abstract class ChunkGeneratorMixin {
    @Inject(
            method = "locateStructure(Ljava/util/Set;Lnet/minecraft/world/WorldView;Lnet/minecraft/world/gen/StructureAccessor;ZLnet/minecraft/world/gen/chunk/placement/StructurePlacement;Lnet/minecraft/util/math/ChunkPos;)Lcom/mojang/datafixers/util/Pair;",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void treasureMapTweaks$skipUsedTarget(CallbackInfoReturnable<Pair<class_2338, ?>> cir) {
        TreasureMapSearchContext.State state = TreasureMapSearchContext.current();
        // Entries are compared as TreasureMapData.pack of a block position, so the used set must
        // be filled with values packed the same way.
        if (state != null && cir.getReturnValue() != null
                && state.usedTargets().contains(TreasureMapData.pack(cir.getReturnValue().getFirst()))) {
            cir.setReturnValue(null);
        }
    }
}
