/*
 * Checks what start-up leaves behind. The config file's non-comment lines are the four settings at
 * their defaults. The test_map command returns 0 and sends one message when no treasure is placed.
 * The player class implements TreasureMapPlayerData.Access through a mixin.
 */
package org.hp.treasure_map_tweaks;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;

import org.hp.treasure_map_tweaks.common.TreasureMapPlayerData;
import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    @Test
    void startWritesTheDefaultConfigRegistersTheCommandAndAppliesTheMixins() throws Exception {
        assertEquals(List.of("enableDistanceDisplay = true", "enableOffMapDirection = true", "enableUniqueTreasureMaps = true",
                "treasureMapSearchRadius = 50"), Files.readAllLines(CONFIG_FILE)
                .stream().filter(line -> !line.startsWith("#")).toList());
        assertEquals(0, testMap());
        assertEquals(List.of("No treasure structure found within the configured search radius."), player.messages);
        assertTrue(player instanceof TreasureMapPlayerData.Access);
    }
}
