// Stand-in for Minecraft 1.20.1's StructureAccessor (only its type is used).
package net.minecraft;

public class class_5138 {
}
