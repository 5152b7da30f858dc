// Stand-in for Minecraft 1.20.1's MapRenderer (the map's own drawing is left out).
package net.minecraft;

public class class_330 {
    public void method_1773(class_4587 matrices, class_4597 vertexConsumers, int id, class_22 state, boolean hidePlayerIcons, int light) {
    }
}
