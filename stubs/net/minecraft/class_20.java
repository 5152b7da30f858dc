// Stand-in for Minecraft 1.20.1's MapIcon: a map marker's type, x and z in map units, rotation in 1/16 turns.
package net.minecraft;

public record class_20(class_21 method_93, byte method_90, byte method_91, byte method_89, class_2561 method_88) {
    public enum class_21 {
        field_91, field_86, field_87, field_110;

        public byte method_98() { return (byte) ordinal(); }
        public static class_21 method_99(byte id) { return values()[Math.max(0, Math.min(id, values().length - 1))]; }
    }
}
