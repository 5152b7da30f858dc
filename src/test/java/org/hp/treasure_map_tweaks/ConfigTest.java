package org.hp.treasure_map_tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class ConfigTest {
    private static final Path FILE = Path.of("config", "treasure_map_tweaks-common.toml");

    private static void load(String text) throws Exception {
        Files.writeString(FILE, text);
        Config.load();
    }

    @AfterEach
    void restoreDefaults() throws Exception {
        Files.delete(FILE);
        Config.load();
    }

    @Test
    void readsCommentsSpacingAnyCaseAndTheLastRepeatIgnoringUnknownKeys() throws Exception {
        load("""
                # enableDistanceDisplay = true
                  enableDistanceDisplay   =   FALSE   # off
                enableOffMapDirection=False
                unknownKey = 5
                a line without a separator
                enableUniqueTreasureMaps = tRuE
                treasureMapSearchRadius = 7
                treasureMapSearchRadius = 128
                """);
        assertFalse(Config.enableDistanceDisplay);
        assertFalse(Config.enableOffMapDirection);
        assertTrue(Config.enableUniqueTreasureMaps);
        assertEquals(128, Config.treasureMapSearchRadius);
    }

    @ParameterizedTest
    @ValueSource(strings = {"enableOffMapDirection = maybe", "treasureMapSearchRadius = 0",
            "treasureMapSearchRadius = 129", "treasureMapSearchRadius = seven"})
    void aBadValuePutsEverySettingBackToItsDefault(String badLine) throws Exception {
        load("enableDistanceDisplay = false\nenableUniqueTreasureMaps = false\ntreasureMapSearchRadius = 9\n" + badLine + "\n");
        assertTrue(Config.enableDistanceDisplay);
        assertTrue(Config.enableOffMapDirection);
        assertTrue(Config.enableUniqueTreasureMaps);
        assertEquals(50, Config.treasureMapSearchRadius);
    }
}
