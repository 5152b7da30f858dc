// Stand-in for Minecraft 1.20.1's TextRenderer: 6 pixels a character, 9 a line; records what it draws and where.
package net.minecraft;

import java.util.*;

import org.joml.*;

public class class_327 {
    public final int field_2000 = 9;
    public final List<String> drawn = new ArrayList<>();

    public int method_27525(class_5348 text) { return 6 * text.getString().length(); }

    public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        Vector3f at = matrix.transformPosition(new Vector3f(x, y, 0.0F));
        drawn.add(text.getString() + " at (" + at.x + ", " + at.y + ")");
        return (int) x + method_27525(text);
    }

    public enum class_6415 {
        field_33993
    }
}
