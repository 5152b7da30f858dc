/*
 * Gives each class_1657 its own set of long values for used targets, which TreasureMapPlayerData
 * reaches through the Access interface this mixin implements. The set is filled from NBT after the
 * entity reads its own custom data, and written back after the entity writes its own. The
 * conversion to and from NBT is left to TreasureMapPlayerData.
 */
package org.hp.treasure_map_tweaks.mixin;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.hp.treasure_map_tweaks.common.TreasureMapPlayerData;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements TreasureMapPlayerData.Access {
    /**
     * Final and created with the entity, so the getter always returns the same live set, and
     * callers that change it change the player's stored data.
     */
    @Unique
    private final LongOpenHashSet treasureMapTweaks$usedTargets = new LongOpenHashSet();

    @Override
    public LongOpenHashSet treasureMapTweaks$getUsedTargets() {
        return this.treasureMapTweaks$usedTargets;
    }

    /**
     * Injected at the tail so this data is read after the entity's own fields; passing this lets
     * TreasureMapPlayerData reach the set through Access.
     */
    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void treasureMapTweaks$readUsedTargets(class_2487 nbt, CallbackInfo ci) {
        TreasureMapPlayerData.readFromNbt(this, nbt);
    }

    /**
     * Writes the set into the same compound after the entity's own data, mirroring the read side.
     */
    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void treasureMapTweaks$writeUsedTargets(class_2487 nbt, CallbackInfo ci) {
        TreasureMapPlayerData.writeToNbt(this, nbt);
    }
}
