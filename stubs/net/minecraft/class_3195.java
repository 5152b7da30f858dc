// Stand-in for Minecraft 1.20.1's Structure.
package net.minecraft;

public abstract class class_3195 {
}
