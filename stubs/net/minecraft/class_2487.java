// Stand-in for Minecraft 1.20.1's NbtCompound: named values of the NBT types.
package net.minecraft;

import java.util.*;

public class class_2487 {
    private static final Map<Class<?>, Integer> TYPES = Map.of(Byte.class, 1, Integer.class, 3, Double.class, 6,
            String.class, 8, class_2499.class, 9, class_2487.class, 10, long[].class, 12);
    private final Map<String, Object> values = new HashMap<>();

    /** Type 99 stands for any number. */
    public boolean method_10573(String key, int type) {
        int actual = values.containsKey(key) ? TYPES.getOrDefault(values.get(key).getClass(), 0) : 0;
        return actual == type || type == 99 && values.get(key) instanceof Number;
    }

    public void method_10566(String key, Object value) { values.put(key, value); }
    public void method_10564(String key, long[] value) { values.put(key, value); }
    public void method_10551(String key) { values.remove(key); }
    public byte method_10571(String key) { return values.get(key) instanceof Number number ? number.byteValue() : 0; }
    public int method_10550(String key) { return values.get(key) instanceof Number number ? number.intValue() : 0; }
    public double method_10574(String key) { return values.get(key) instanceof Number number ? number.doubleValue() : 0.0; }
    public String method_10558(String key) { return values.get(key) instanceof String string ? string : ""; }
    public long[] method_10565(String key) { return values.get(key) instanceof long[] array ? array : new long[0]; }
    /**
     * Prints Java map form, not Minecraft's SNBT.
     */
    @Override public String toString() { return values.toString(); }
    /**
     * Ignores type, whereas Minecraft returns an empty list when the stored list holds another
     * element type.
     */
    public class_2499 method_10554(String key, int type) { return values.get(key) instanceof class_2499 list ? list : new class_2499(); }
}
