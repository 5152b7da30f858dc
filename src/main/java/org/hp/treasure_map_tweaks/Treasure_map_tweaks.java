/*
 * Fabric entry point: loads the configuration first, then registers the command, whose execution
 * reads the loaded search radius.
 */
package org.hp.treasure_map_tweaks;

import net.fabricmc.api.ModInitializer;

import org.hp.treasure_map_tweaks.command.TreasureMapTweaksCommands;

public final class Treasure_map_tweaks implements ModInitializer {
    public static final String MODID = "treasure_map_tweaks";

    @Override
    public void onInitialize() {
        Config.load();
        TreasureMapTweaksCommands.register();
    }
}
