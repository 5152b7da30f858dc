// Stand-in for Minecraft 1.20.1's PlayerInventory (main slots and off hand).
package net.minecraft;

public class class_1661 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);

    public boolean method_7394(class_1799 stack) {
        // Only the first empty main slot; Minecraft also merges stacks.
        int slot = field_7547.indexOf(class_1799.field_8037);
        if (slot < 0) {
            return false;
        }
        field_7547.set(slot, stack);
        return true;
    }
}
