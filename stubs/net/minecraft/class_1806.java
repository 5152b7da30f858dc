// Stand-in for Minecraft 1.20.1's FilledMapItem (the map id in the stack's NBT).
package net.minecraft;

public class class_1806 extends class_1792 {
    public class_1806(String id) { super(id); }

    public static Integer method_8003(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt != null && nbt.method_10573("map", 99) ? nbt.method_10550("map") : null;
    }
}
