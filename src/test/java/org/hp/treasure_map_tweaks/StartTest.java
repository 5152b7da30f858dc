package org.hp.treasure_map_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.hp.treasure_map_tweaks.common.TreasureMapPlayerData;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startWritesTheDefaultConfigRegistersTheCommandAndAppliesTheMixins() throws Exception {
        List<String> settings = Files.readAllLines(Path.of("config", "treasure_map_tweaks-common.toml")).stream()
                .filter(line -> !line.startsWith("#")).toList();
        assertEquals(List.of("enableDistanceDisplay = true", "enableOffMapDirection = true",
                "enableUniqueTreasureMaps = true", "treasureMapSearchRadius = 50"), settings);

        class_3222 player = new class_3222(new class_3218(), new GameProfile(UUID.randomUUID(), "Steve"));
        assertEquals(0, new class_2170().method_9235().execute("treasure_map_tweaks test_map", player.method_5671()));
        assertEquals(List.of("No treasure structure found within the configured search radius."), player.messages);
        assertTrue(TreasureMapPlayerData.Access.class.isAssignableFrom(class_1657.class));
    }
}
