/*
 * Base for the game tests: each test gets a fresh world and a player named Steve, can place a
 * treasure structure at a block x and z, and runs the mod's test_map command as that player.
 * Config is reloaded after each test, so options changed in code go back to the file's values.
 * Session deletes the config file and then starts the loader.
 */
package org.hp.treasure_map_tweaks;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.*;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.platform.launcher.*;

abstract class GameTest {
    static final Path CONFIG_FILE = Path.of("config", "treasure_map_tweaks-common.toml");
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world, new GameProfile(null, "Steve"));

    void treasure(int x, int z) {
        world.placeStructure(class_7045.field_37044, new class_2338(x, 40, z));
    }

    int testMap() throws CommandSyntaxException {
        return new class_2170().method_9235().execute("treasure_map_tweaks test_map", player.method_5671());
    }

    @AfterEach
    void resetConfig() {
        Config.load();
    }

    /** Starts the loader, from no config file, before JUnit loads any game class. */
    public static class Session implements LauncherSessionListener {
        @Override
        public void launcherSessionOpened(LauncherSession session) {
            try {
                Files.deleteIfExists(CONFIG_FILE);
                FabricLoaderImpl.launch();
            } catch (Exception exception) {
                throw new IllegalStateException(exception);
            }
        }
    }
}
