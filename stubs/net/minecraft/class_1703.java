// Stand-in for Minecraft 1.20.1's ScreenHandler.
package net.minecraft;

public class class_1703 {
    public void method_7623() {
    }
}
