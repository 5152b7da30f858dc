// Stand-in for Minecraft 1.20.1's StructurePlacement (only its type is used).
package net.minecraft;

public abstract class class_6874 {
}
