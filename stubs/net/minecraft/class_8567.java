// Stand-in for Minecraft 1.20.1's LootContextParameterSet.
package net.minecraft;

import java.util.Map;

public record class_8567(class_3218 world, Map<class_169<?>, Object> parameters, Map<?, ?> dynamicDrops, float luck) {
}
