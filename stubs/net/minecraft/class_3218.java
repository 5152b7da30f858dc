// Stand-in for Minecraft 1.20.1's ServerWorld: the structures placed in it, its map states and the structure search.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.util.*;

public class class_3218 extends class_1937 implements class_4538 {
    private final Map<class_6862<class_3195>, List<class_2338>> structures = new HashMap<>();
    private final Map<String, class_22> mapStates = new HashMap<>();
    private int nextMapId;

    public class_3218() { super(field_25179); }

    public void placeStructure(class_6862<class_3195> tag, class_2338 pos) {
        structures.computeIfAbsent(tag, key -> new ArrayList<>()).add(pos);
    }

    public List<class_2338> placed(class_6862<class_3195> tag) { return structures.getOrDefault(tag, List.of()); }

    /** Searches ring by ring of chunks around the origin's chunk, nearest ring first, up to the radius. */
    public class_2338 method_8487(class_6862<class_3195> tag, class_2338 origin, int radius, boolean skipReferencedStructures) {
        int originX = origin.method_10263() >> 4;
        int originZ = origin.method_10260() >> 4;
        for (int ring = 0; ring <= radius; ring++) {
            for (int dx = -ring; dx <= ring; dx++) {
                for (int dz = -ring; dz <= ring; dz++) {
                    if (Math.max(Math.abs(dx), Math.abs(dz)) != ring) {
                        continue;
                    }
                    // Structures exist only where placeStructure put them; no chunks are
                    // generated.
                    Pair<class_2338, ?> found = class_2794.method_41522(Set.of(tag),
                            this, new class_5138(), skipReferencedStructures, null, new class_1923(originX + dx, originZ + dz));
                    if (found != null) {
                        return found.getFirst();
                    }
                }
            }
        }
        return null;
    }

    /**
     * The counter lives only in memory; Minecraft keeps it in the world's saved data.
     */
    public int method_17889() { return nextMapId++; }
    public class_22 method_17891(String id) { return mapStates.get(id); }
    public void method_17890(String id, class_22 state) { mapStates.put(id, state); }
}
