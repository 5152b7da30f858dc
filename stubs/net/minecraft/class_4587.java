// Stand-in for Minecraft 1.20.1's MatrixStack.
package net.minecraft;

import java.util.*;

import org.joml.Matrix4f;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>(List.of(new class_4665(new Matrix4f())));

    public void method_22903() { stack.push(new class_4665(new Matrix4f(stack.peek().method_23761()))); }
    public void method_22909() { stack.pop(); }
    public void method_46416(float x, float y, float z) { stack.peek().method_23761().translate(x, y, z); }
    public void method_22905(float x, float y, float z) { stack.peek().method_23761().scale(x, y, z); }
    public class_4665 method_23760() { return stack.peek(); }

    /**
     * Holds only the position matrix; Minecraft's entry also keeps a normal matrix.
     */
    public record class_4665(Matrix4f method_23761) {
    }
}
