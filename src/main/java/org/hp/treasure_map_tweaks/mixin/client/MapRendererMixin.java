/*
 * Draws, after each map draw, the straight-line distance from the client player to the map's
 * treasure target as a small label on a dark box. It returns early in any of three cases:
 * Config.enableDistanceDisplay is off, there is no client player or world, or the map's field_118
 * is not the world's method_27983() value. The target is looked up first by player and map id,
 * then from the map data itself. The label comes from a translation key and is drawn at half
 * scale, centred on x = 64 at y = 64, inside a pushed matrix that is popped at the end.
 */
package org.hp.treasure_map_tweaks.mixin.client;

import com.mojang.logging.LogUtils;

import net.minecraft.class_1921;
import net.minecraft.class_22;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_330;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_638;

import org.hp.treasure_map_tweaks.Config;
import org.hp.treasure_map_tweaks.common.TreasureMapData;
import org.hp.treasure_map_tweaks.common.TreasureMapTarget;
import org.joml.Matrix4f;
import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_330.class)
public abstract class MapRendererMixin {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Static, so the debug line is written once per run of the game across all maps.
     */
    @Unique
    private static boolean treasureMapTweaks$loggedDistanceRenderer;

    @Inject(
            method = "draw",
            at = @At("TAIL")
    )
    private void treasureMapTweaks$renderDistance(class_4587 matrices, class_4597 vertexConsumers, int mapId, class_22 data, boolean tick, int light, CallbackInfo ci) {
        if (!Config.enableDistanceDisplay) {
            return;
        }

        class_310 minecraft = class_310.method_1551();
        class_638 world = minecraft.field_1687;
        // This is a reference comparison: the label is skipped unless field_118 is the very object
        // that world.method_27983() returns.
        if (minecraft.field_1724 == null || world == null || data.field_118 != world.method_27983()) {
            return;
        }

        // A target found through the player and map id wins; the map data is used only when that
        // lookup returns null.
        TreasureMapTarget target = TreasureMapData.findTarget(minecraft.field_1724, mapId);
        if (target == null) {
            target = TreasureMapData.findTarget(data);
        }
        if (target == null) {
            return;
        }

        // The flag is set only while debug logging is on, so turning debug on later still produces
        // the one message.
        if (!treasureMapTweaks$loggedDistanceRenderer && LOGGER.isDebugEnabled()) {
            LOGGER.debug("Treasure map distance renderer active for map {} with target ({}, {})", mapId, target.x(), target.z());
            treasureMapTweaks$loggedDistanceRenderer = true;
        }

        // Only the horizontal distance counts, using method_23317 and method_23321. For example, a
        // target at (100, 0) with the player at (40, 80) gives hypot(60, -80) = 100.
        long distance = Math.round(Math.hypot(target.x() - minecraft.field_1724.method_23317(), target.z() - minecraft.field_1724.method_23321()));
        class_2561 text = class_2561.method_43469("treasure_map_tweaks.distance", distance);
        class_327 textRenderer = minecraft.field_1772;
        // The width is measured at full scale; the half scaling below shrinks it on the map.
        float textWidth = textRenderer.method_27525(text);

        matrices.method_22903();
        // At half scale the label spans textWidth * 0.5, so starting at 64 - textWidth * 0.25
        // centres it on x = 64. For example, a width of 40 starts at 54 and ends at 74.
        matrices.method_46416(64.0F - textWidth * 0.25F, 64.0F, -0.03F);
        matrices.method_22905(0.5F, 0.5F, 1.0F);
        Matrix4f textMatrix = matrices.method_23760().method_23761();
        class_4588 background = vertexConsumers.getBuffer(class_1921.method_49045());
        // The top byte 0xC0 gives an alpha of 192 out of 255, so the box is mostly opaque black.
        int backgroundColor = 0xC0000000;
        // The four corners run from (-2, -2) to (textWidth + 2, font height + 1), in the same
        // matrix as the text. The box therefore pads the text by 2 on the left, right and top and
        // by 1 below, and scales with it.
        background.method_22918(textMatrix, -2.0F, -2.0F, 0.0F).method_39415(backgroundColor).method_22916(light).method_1344();
        background.method_22918(textMatrix, -2.0F, textRenderer.field_2000 + 1.0F, 0.0F).method_39415(backgroundColor).method_22916(light).method_1344();
        background.method_22918(textMatrix, textWidth + 2.0F, textRenderer.field_2000 + 1.0F, 0.0F).method_39415(backgroundColor).method_22916(light).method_1344();
        background.method_22918(textMatrix, textWidth + 2.0F, -2.0F, 0.0F).method_39415(backgroundColor).method_22916(light).method_1344();
        // The text starts at the origin of the translated, scaled matrix, the same origin the box
        // was built from. A colour of -1 sets every colour bit.
        textRenderer.method_30882(
                text,
                0.0F,
                0.0F,
                -1,
                false,
                matrices.method_23760().method_23761(),
                vertexConsumers,
                class_327.class_6415.field_33993,
                Integer.MIN_VALUE,
                light
        );
        // Pops the entry pushed above, so later drawing sees the matrix stack as it was.
        matrices.method_22909();
    }
}
