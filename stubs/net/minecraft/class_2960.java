// Stand-in for Minecraft 1.20.1's Identifier.
package net.minecraft;

public class class_2960 {
}
