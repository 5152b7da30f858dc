// Stand-in for Minecraft 1.20.1's WorldView (only its type is used).
package net.minecraft;

public interface class_4538 {
}
