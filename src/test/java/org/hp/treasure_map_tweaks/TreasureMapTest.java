/*
 * Tests unique treasure maps through the test_map command: target runs the command and reads the
 * new map's target, or gives null when the command returns 0. Targets come nearest first and are
 * not repeated for a player. Switching the option off or shrinking the radius gives the plain
 * search, and used targets survive saving and loading.
 */
package org.hp.treasure_map_tweaks;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.*;

import org.hp.treasure_map_tweaks.common.*;
import org.junit.jupiter.api.Test;

class TreasureMapTest extends GameTest {
    private TreasureMapTarget target() throws CommandSyntaxException {
        // The slot is read before the command runs, because the new map goes into the first empty
        // main slot.
        int slot = player.method_31548().field_7547.indexOf(class_1799.field_8037);
        return testMap() == 0 ? null : TreasureMapData.findTarget(player.method_31548().field_7547.get(slot));
    }

    @Test
    void mapsPointAtTheNearestTreasureThePlayerHasNotHad() throws Exception {
        treasure(200, -150);
        treasure(40, 40);
        player.permissionLevel = 2;
        assertEquals(new TreasureMapTarget(40, 40), target());
        assertEquals(new TreasureMapTarget(200, -150), target());
        assertNull(target());
        player.permissionLevel = 1;
        assertThrows(CommandSyntaxException.class, this::testMap);
    }

    @Test
    void optionOffOrNarrowRadiusGiveThePlainSearch() throws Exception {
        treasure(40, 40);
        Config.enableUniqueTreasureMaps = false;
        assertEquals(new TreasureMapTarget(40, 40), target());
        assertEquals(new TreasureMapTarget(40, 40), target());
        Config.enableUniqueTreasureMaps = true;
        Config.treasureMapSearchRadius = 1;
        assertNull(target());
    }

    @Test
    void usedTargetsAreSavedAndReplaceTheLoadedOnes() throws Exception {
        assertFalse(player.method_5647(new class_2487()).method_10573(TreasureMapPlayerData.USED_TARGETS_TAG, 12));
        treasure(40, 40);
        testMap();
        class_3222 rejoined = new class_3222(world, player.method_7334());
        // The 7 added here is gone after loading, because the saved list replaces the loaded set
        // instead of joining it.
        TreasureMapPlayerData.loadUsedTargets(rejoined).add(7L);
        rejoined.method_5651(player.method_5647(new class_2487()));
        assertArrayEquals(new long[] {TreasureMapData.pack(40, 40)}, TreasureMapPlayerData.loadUsedTargets(rejoined).toLongArray());
    }
}
