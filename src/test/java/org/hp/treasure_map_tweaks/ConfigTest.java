/*
 * Checks how Config.load reads the config file. Comments, padding, any case, unknown keys and
 * lines without '=' are passed over, and a repeated key keeps its last value. A bad value such as
 * maybe, 0 or seven puts all four settings back to their defaults.
 */
package org.hp.treasure_map_tweaks;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class ConfigTest {
    @AfterEach
    void restoreDefaults() throws Exception {
        // Removing the file and reloading gives the next test the defaults again; every test here
        // writes the file first, so the delete finds it.
        Files.delete(GameTest.CONFIG_FILE);
        Config.load();
    }

    @Test
    void readsCommentsSpacingAnyCaseAndTheLastRepeat() throws Exception {
        Files.writeString(GameTest.CONFIG_FILE, "# enableDistanceDisplay = true\n  enableDistanceDisplay  =  FALSE  # off\nenableOffMapDirection=False\n"
                + "unknown = 5\nno separator\nenableUniqueTreasureMaps = tRuE\ntreasureMapSearchRadius = 7\ntreasureMapSearchRadius = 128\n");
        Config.load();
        assertFalse(Config.enableDistanceDisplay || Config.enableOffMapDirection);
        assertTrue(Config.enableUniqueTreasureMaps);
        assertEquals(128, Config.treasureMapSearchRadius);
    }

    @ParameterizedTest
    @ValueSource(strings = {"enableOffMapDirection = maybe", "treasureMapSearchRadius = 0", "treasureMapSearchRadius = seven"})
    void aBadValuePutsEverySettingBackToItsDefault(String badLine) throws Exception {
        // The valid lines first set non-default values, so the defaults asserted afterwards can
        // only come from the reset.
        Files.writeString(GameTest.CONFIG_FILE, "enableDistanceDisplay = false\nenableUniqueTreasureMaps = false\ntreasureMapSearchRadius = 9\n" + badLine);
        Config.load();
        assertTrue(Config.enableDistanceDisplay && Config.enableOffMapDirection && Config.enableUniqueTreasureMaps);
        assertEquals(50, Config.treasureMapSearchRadius);
    }
}
