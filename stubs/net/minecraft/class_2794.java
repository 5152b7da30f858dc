// Stand-in for Minecraft 1.20.1's ChunkGenerator: decides the structure candidate of one chunk during a structure search.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.Set;

public abstract class class_2794 {
    /** The first of the structures that starts in the chunk, or null. */
    static Pair<class_2338, class_6862<class_3195>> method_41522(Set<class_6862<class_3195>> structures, class_4538 world,
            class_5138 structureAccessor, boolean skipReferencedStructures, class_6874 placement, class_1923 pos) {
        for (class_6862<class_3195> structure : structures) {
            for (class_2338 start : ((class_3218) world).placed(structure)) {
                if (start.method_10263() >> 4 == pos.x() && start.method_10260() >> 4 == pos.z()) {
                    return Pair.of(start, structure);
                }
            }
        }
        return null;
    }
}
