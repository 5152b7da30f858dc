// Stand-in for Minecraft 1.20.1's ItemEntity.
package net.minecraft;

public class class_1542 {
    public final class_1799 stack;

    public class_1542(class_1799 stack) { this.stack = stack; }
}
