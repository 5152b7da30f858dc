/*
 * Keeps one structure-search state per thread. begin stores the player, the set of targets they
 * already got and a radius, current reads it or gives null when none is set, and clear removes it.
 */
package org.hp.treasure_map_tweaks.common;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.minecraft.class_3222;

/**
 * The per-player search state of the structure search running on the current thread.
 */
public final class TreasureMapSearchContext {
    private static final ThreadLocal<State> CURRENT = new ThreadLocal<>();

    private TreasureMapSearchContext() {
    }

    public static void begin(class_3222 player, LongOpenHashSet usedTargets, int searchRadius) {
        CURRENT.set(new State(player, usedTargets, searchRadius));
    }

    public static State current() {
        return CURRENT.get();
    }

    public static void clear() {
        CURRENT.remove();
    }

    public record State(class_3222 player, LongOpenHashSet usedTargets, int searchRadius) {
    }
}
