// Stand-in for Minecraft 1.20.1's PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1297 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661();
    public class_1703 field_7512 = new class_1703();

    protected class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.profile = profile;
    }

    public GameProfile method_7334() { return profile; }
    public class_1661 method_31548() { return inventory; }
    @Override public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }

    /** Drops the stack into the world as an item entity. */
    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        // Both flags are ignored and empty stacks drop too; Minecraft returns null for those.
        class_1542 item = new class_1542(stack);
        method_37908().items.add(item);
        return item;
    }

    @Override
    public void method_5749(class_2487 nbt) {
    }

    @Override
    public void method_5652(class_2487 nbt) {
    }
}
