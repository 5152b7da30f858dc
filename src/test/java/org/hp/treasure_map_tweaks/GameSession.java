package org.hp.treasure_map_tweaks;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.FabricLoaderImpl;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Starts the stand-in loader before JUnit loads any game class, from a fresh config folder.
 */
public class GameSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Files.deleteIfExists(Path.of("config", Treasure_map_tweaks.MODID + "-common.toml"));
            FabricLoaderImpl.launch();
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }
}
