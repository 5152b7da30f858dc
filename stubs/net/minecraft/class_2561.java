// Stand-in for Minecraft 1.20.1's Text: literal and translatable text.
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_5250 method_43470(String string) { return new class_5250(null, string); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args); }
}
