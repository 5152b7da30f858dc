// Stand-in for Minecraft 1.20.1's MapState: a map's centre, scale, dimension and markers.
package net.minecraft;

import java.util.*;

public class class_22 {
    public final int field_116;
    public final int field_115;
    public final byte field_119;
    public final class_5321<class_1937> field_118;
    private final Map<String, class_20> field_117 = new LinkedHashMap<>();

    public class_22(int centerX, int centerZ, byte scale, class_5321<class_1937> dimension) {
        this.field_116 = centerX;
        this.field_115 = centerZ;
        this.field_119 = scale;
        this.field_118 = dimension;
    }

    public Iterable<class_20> method_32373() { return field_117.values(); }
    public Map<String, class_20> markers() { return field_117; }

    public void method_80() {
    }

    /** Updates the markers of a held map: the stack's decorations, then the holder's marker keyed by name. */
    public void method_102(class_1657 player, class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        class_2499 decorations = nbt == null ? new class_2499() : nbt.method_10554("Decorations", 10);
        for (int i = 0; i < decorations.size(); i++) {
            class_2487 icon = decorations.method_10602(i);
            addIcon(class_20.class_21.method_99(icon.method_10571("type")), icon.method_10558("id"),
                    icon.method_10574("x"), icon.method_10574("z"), icon.method_10574("rot"));
        }
        addIcon(class_20.class_21.field_91, player.method_5477().getString(),
                player.method_23317(), player.method_23321(), player.method_36454());
    }

    /** Marker x/z are map units: two per map pixel, the map being 128 pixels of 2^scale blocks. */
    private void addIcon(class_20.class_21 type, String key, double x, double z, double rotation) {
        double pixelX = (x - field_116) / (1 << field_119);
        double pixelZ = (z - field_115) / (1 << field_119);
        byte turn = 0;
        if (Math.abs(pixelX) <= 63 && Math.abs(pixelZ) <= 63) {
            turn = (byte) Math.round(class_3532.method_15393((float) rotation) * 16.0F / 360.0F);
        } else if (type == class_20.class_21.field_91) {
            // Beyond two map widths the holder gets the small far-away marker.
            type = Math.max(Math.abs(pixelX), Math.abs(pixelZ)) > 256 ? class_20.class_21.field_87 : class_20.class_21.field_86;
            pixelX = Math.max(-63, Math.min(63, pixelX));
            pixelZ = Math.max(-63, Math.min(63, pixelZ));
        }
        field_117.put(key, new class_20(type, (byte) Math.round(pixelX * 2), (byte) Math.round(pixelZ * 2), turn, null));
    }
}
