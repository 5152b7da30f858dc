// Stand-in for Minecraft 1.20.1's ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);
    private final class_1792 item;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this.item = (class_1792) item; }
    public class_1792 method_7909() { return item; }
    /**
     * Without a count, only air is empty here.
     */
    public boolean method_7960() { return item == class_1802.field_8162; }
    public class_2487 method_7969() { return nbt; }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }
}
