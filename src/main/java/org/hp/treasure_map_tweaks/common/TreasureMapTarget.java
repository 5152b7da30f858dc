package org.hp.treasure_map_tweaks.common;

/**
 * A treasure target's block x and z.
 */
public record TreasureMapTarget(double x, double z) {
}
