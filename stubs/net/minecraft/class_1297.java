// Stand-in for Minecraft 1.20.1's Entity.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private float yaw;

    protected class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public class_243 method_19538() { return new class_243(x, y, z); }

    /**
     * Pitch is ignored here, unlike Minecraft, which stores it.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
    }

    public abstract class_2561 method_5477();

    public class_2487 method_5647(class_2487 nbt) {
        // Only subclass data is written; Minecraft also saves position and more.
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) { method_5749(nbt); }

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);
}
