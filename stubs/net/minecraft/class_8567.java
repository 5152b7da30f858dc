// Stand-in for Minecraft 1.20.1's LootContextParameterSet.
package net.minecraft;

import java.util.Map;

public class class_8567 {
    final class_3218 world;
    final Map<class_169<?>, Object> parameters;

    public class_8567(class_3218 world, Map<class_169<?>, Object> parameters, Map<?, ?> dynamicDrops, float luck) {
        this.world = world;
        this.parameters = parameters;
    }
}
