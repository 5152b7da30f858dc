/*
 * Tests the off-map direction arrow and the distance label on the map that test_map makes for a
 * treasure at 130, 40. update moves the player far off the map and refreshes a map state's markers
 * for a stack. draw renders map_0 in the given dimension and returns consumers.vertices followed
 * by the strings in field_1772.drawn.
 */
package org.hp.treasure_map_tweaks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.*;

class MapDisplayTest extends GameTest {
    private class_1799 map;
    private class_22 state;

    @BeforeEach
    void giveTreasureMap() throws Exception {
        treasure(130, 40);
        testMap();
        map = player.method_31548().field_7547.get(0);
        state = world.method_17891("map_0");
    }

    private class_20 update(class_22 mapState, class_1799 stack, float yaw) {
        player.method_5808(3000, 64, 3000, yaw, 0.0F);
        mapState.method_102(player, stack);
        return mapState.markers().get("Steve");
    }

    private List<String> draw(class_5321<class_1937> dimension) {
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(dimension);
        client.field_1724 = new class_746(client.field_1687, player);
        client.field_1772.drawn.clear();
        class_4597.class_4598 consumers = new class_4597.class_4598();
        new class_330().method_1773(new class_4587(), consumers, 0, state, false, 0);
        List<String> drawn = new ArrayList<>(consumers.vertices);
        drawn.addAll(client.field_1772.drawn);
        return drawn;
    }

    @Test
    void offMapMarkerBecomesAnArrowTurnedToTheYawOnTreasureMapsOnly() {
        assertEquals(new class_20(class_20.class_21.field_91, (byte) 126, (byte) 126, (byte) 4, null), update(state, map, 100));
        assertEquals(-4, update(state, map, -100).method_89());
        class_22 plainMap = new class_22(0, 0, (byte) 0, world.method_27983());
        // A plain map and the disabled option both keep the field_87 type, so only treasure maps
        // with the option on get the field_91 arrow.
        assertEquals(class_20.class_21.field_87, update(plainMap, class_1799.field_8037, 100).method_93());
        Config.enableOffMapDirection = false;
        assertEquals(class_20.class_21.field_87, update(state, map, 100).method_93());
    }

    @Test
    void distanceLabelIsDrawnOverAQuadFromThePlayersOwnMapFirst() {
        player.method_5808(100, 90, 80, 0.0F, 0.0F);
        List<String> drawn = draw(world.method_27983());
        // Four vertices come first and the label last: the player at 100, 80 is 30 and 40 blocks
        // from the target at 130, 40, which gives 50 blocks.
        assertEquals(5, drawn.size());
        assertTrue(drawn.get(4).startsWith("50 blocks at"));
        // Moving the decoration to x 109 gives sqrt(9² + 40²) = 41, so the label is taken from the
        // player's own map stack.
        map.method_7969().method_10554("Decorations", 10).method_10602(0).method_10566("x", 109.0);
        assertTrue(draw(world.method_27983()).get(4).startsWith("41 blocks at"));
        assertEquals(List.of(), draw(new class_5321<>()));
        Config.enableDistanceDisplay = false;
        assertEquals(List.of(), draw(world.method_27983()));
    }
}
