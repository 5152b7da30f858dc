// Stand-in for Minecraft 1.20.1's ItemEntity.
package net.minecraft;

public record class_1542(class_1799 stack) {
}
