// Stand-in for Minecraft 1.20.1's Items.
package net.minecraft;

/**
 * Only three of Minecraft's items exist here.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = new class_1792("air");
    public static final class_1792 field_8895 = new class_1792("map");
    public static final class_1792 field_8204 = new class_1806("filled_map");
}
