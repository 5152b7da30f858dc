/*
 * Registers the operator command "treasure_map_tweaks test_map", gated by the method_9259(2) check
 * on the source, which builds one treasure map for the executing player. The map comes from
 * running a configured item function on a fresh stack, in a context holding the player and the
 * player's position, with Config.treasureMapSearchRadius read on each run rather than at
 * registration. The return value follows Brigadier's convention: 1 for success, 0 when no map
 * could be made.
 */
package org.hp.treasure_map_tweaks.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_111;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_20;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_47;
import net.minecraft.class_7045;
import net.minecraft.class_8567;

import org.hp.treasure_map_tweaks.Config;

public final class TreasureMapTweaksCommands {
    private TreasureMapTweaksCommands() {
    }

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> dispatcher.register(
                class_2170.method_9247("treasure_map_tweaks")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9247("test_map")
                                .executes(context -> giveTestMap(context.getSource())))));
    }

    private static int giveTestMap(class_2168 source) throws CommandSyntaxException {
        class_3222 player = source.method_9207();
        class_8567 parameters = new class_8567(player.method_51469(),
                Map.of(class_181.field_24424, player.method_19538(), class_181.field_1226, player), Map.of(), 0.0F);
        // The context is built with null passed to method_309.
        class_47 context = new class_47.class_48(parameters).method_309(null);
        class_1799 result = class_111.method_492()
                .method_502(class_7045.field_37044)
                .method_499(class_20.class_21.field_110)
                .method_35521(Config.treasureMapSearchRadius)
                .method_503(true)
                .method_515()
                .apply(new class_1799(class_1802.field_8895), context);
        // An empty result means no structure was found within the radius; returning 0 tells
        // Brigadier the command did not succeed, and only the executing source sees the message.
        if (result.method_7960()) {
            source.method_9213(class_2561.method_43470("No treasure structure found within the configured search radius."));
            return 0;
        }
        // When method_7394 does not take the stack, it is handed to method_7329 instead so the
        // generated map is not lost.
        if (!player.method_31548().method_7394(result)) {
            player.method_7329(result, false, false);
        }
        player.field_7512.method_7623();
        source.method_9226(() -> class_2561.method_43470("Generated a treasure map for testing."), true);
        return 1;
    }
}
