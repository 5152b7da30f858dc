/*
 * Loads four settings from a simple key = value file in the Fabric config directory into public
 * static fields, and writes a default file when none exists. Each line loses any text after '#',
 * is split at its first '=', and is matched on key; unknown keys are skipped. Any I/O error or bad
 * value puts all four fields back to their defaults, so a file is applied either fully or not at
 * all. Other classes read the fields directly, so load must run before them.
 */
package org.hp.treasure_map_tweaks;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Config {
    private static final String CONFIG_FILE_NAME = Treasure_map_tweaks.MODID + "-common.toml";
    private static final Logger LOGGER = LoggerFactory.getLogger(Config.class);
    /**
     * Written verbatim when the file is missing; its values must match the field initializers and
     * both reset blocks in load, or a fresh file and a failed load would disagree.
     */
    private static final String DEFAULT_CONFIG = """
            # 是否显示玩家到藏宝地点的距离。
            enableDistanceDisplay = true
            # 是否在地图外显示玩家朝向箭头。
            enableOffMapDirection = true
            # 是否让同一玩家的藏宝图避开已记录的藏宝地点。
            enableUniqueTreasureMaps = true
            # 玩家级去重搜索使用的最大结构搜索环数，范围为1至128。
            treasureMapSearchRadius = 50
            """;

    public static boolean enableDistanceDisplay = true;
    public static boolean enableOffMapDirection = true;
    public static boolean enableUniqueTreasureMaps = true;
    /**
     * The 1..128 range is enforced only when the value comes from the file; code assigning the
     * field directly bypasses it.
     */
    public static int treasureMapSearchRadius = 50;

    private Config() {
    }

    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve(CONFIG_FILE_NAME);
        // Reset before parsing so that a key removed from the file falls back to its default on a
        // repeated load instead of keeping the previous value.
        enableDistanceDisplay = true;
        enableOffMapDirection = true;
        enableUniqueTreasureMaps = true;
        treasureMapSearchRadius = 50;
        try {
            Files.createDirectories(path.getParent());
            if (Files.notExists(path)) {
                Files.writeString(path, DEFAULT_CONFIG, StandardCharsets.UTF_8);
                LOGGER.info("Created default configuration at {}", path);
                // Nothing to parse: the defaults set above already match the file just written.
                return;
            }

            for (String rawLine : Files.readAllLines(path, StandardCharsets.UTF_8)) {
                // A '#' anywhere ends the line, so a value cannot contain '#'.
                int comment = rawLine.indexOf('#');
                String line = (comment < 0 ? rawLine : rawLine.substring(0, comment)).trim();
                int separator = line.indexOf('=');
                // Skips blank lines, lines without '=', and lines whose key is empty; for example
                // "= 5" has its separator at index 0 and is ignored.
                if (separator <= 0) {
                    continue;
                }
                String key = line.substring(0, separator).trim();
                String value = line.substring(separator + 1).trim();
                switch (key) {
                    case "enableDistanceDisplay" -> {
                        // Case-insensitive, so "TRUE" works, but a quoted "\"true\"" throws and
                        // sends the whole load to the defaults.
                        if ("true".equalsIgnoreCase(value)) {
                            enableDistanceDisplay = true;
                        } else if ("false".equalsIgnoreCase(value)) {
                            enableDistanceDisplay = false;
                        } else {
                            throw new IllegalArgumentException("Invalid enableDistanceDisplay value: " + value);
                        }
                    }
                    case "enableOffMapDirection" -> {
                        if ("true".equalsIgnoreCase(value)) {
                            enableOffMapDirection = true;
                        } else if ("false".equalsIgnoreCase(value)) {
                            enableOffMapDirection = false;
                        } else {
                            throw new IllegalArgumentException("Invalid enableOffMapDirection value: " + value);
                        }
                    }
                    case "enableUniqueTreasureMaps" -> {
                        if ("true".equalsIgnoreCase(value)) {
                            enableUniqueTreasureMaps = true;
                        } else if ("false".equalsIgnoreCase(value)) {
                            enableUniqueTreasureMaps = false;
                        } else {
                            throw new IllegalArgumentException("Invalid enableUniqueTreasureMaps value: " + value);
                        }
                    }
                    case "treasureMapSearchRadius" -> {
                        // A non-integer such as "50.0" throws NumberFormatException, which the
                        // catch below handles as a RuntimeException.
                        int radius = Integer.parseInt(value);
                        if (radius < 1 || radius > 128) {
                            throw new IllegalArgumentException("treasureMapSearchRadius is outside the range 1..128: " + value);
                        }
                        treasureMapSearchRadius = radius;
                    }
                    default -> {
                    }
                }
            }
            LOGGER.info("Loaded configuration: distanceDisplay={}, offMapDirection={}, uniqueTreasureMaps={}, searchRadius={}",
                    enableDistanceDisplay, enableOffMapDirection, enableUniqueTreasureMaps, treasureMapSearchRadius);
        } catch (IOException | RuntimeException exception) {
            // Earlier lines may already have been applied before the failing one; for example
            // enableDistanceDisplay = false followed by treasureMapSearchRadius = 200 ends with
            // distance display back to true.
            enableDistanceDisplay = true;
            enableOffMapDirection = true;
            enableUniqueTreasureMaps = true;
            treasureMapSearchRadius = 50;
            LOGGER.error("Failed to load {}; using defaults", CONFIG_FILE_NAME, exception);
        }
    }
}
