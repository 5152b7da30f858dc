// Stand-in for Minecraft 1.20.1's World.
package net.minecraft;

import java.util.*;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>();
    private final class_5321<class_1937> registryKey;
    /**
     * Dropped items collect here, unlike Minecraft's World.
     */
    public final List<class_1542> items = new ArrayList<>();

    protected class_1937(class_5321<class_1937> registryKey) { this.registryKey = registryKey; }
    public class_5321<class_1937> method_27983() { return registryKey; }
}
