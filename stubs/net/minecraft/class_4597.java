// Stand-in for Minecraft 1.20.1's VertexConsumerProvider; its Immediate records the vertices given.
package net.minecraft;

import java.util.*;

import org.joml.*;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597, class_4588 {
        public final List<String> vertices = new ArrayList<>();
        private String vertex;

        /**
         * Ignores the layer and returns itself, where Minecraft hands out a buffer for that layer.
         */
        @Override public class_4588 getBuffer(class_1921 layer) { return this; }
        @Override
        public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
            Vector3f at = matrix.transformPosition(new Vector3f(x, y, z));
            vertex = "(" + at.x + ", " + at.y + ")";
            return this;
        }

        @Override
        public class_4588 method_39415(int argb) {
            vertex += String.format(" #%08X", argb);
            return this;
        }

        @Override public class_4588 method_22916(int light) { return this; }
        @Override public void method_1344() { vertices.add(vertex); }
    }
}
