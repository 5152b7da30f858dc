// Stand-in for Minecraft 1.20.1's ChunkPos.
package net.minecraft;

public record class_1923(int x, int z) {
}
