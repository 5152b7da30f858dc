// Stand-in for Minecraft 1.20.1's RegistryKey (compared by identity).
package net.minecraft;

public final class class_5321<T> {
}
