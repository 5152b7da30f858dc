// Stand-in for Minecraft 1.20.1's ExplorationMapLootFunction: turns a plain map into a filled map of the nearest structure.
package net.minecraft;

public class class_111 implements class_117 {
    private final class_6862<class_3195> field_1035;
    private final class_112 settings;

    class_111(class_112 settings) {
        this.field_1035 = settings.destination;
        this.settings = settings;
    }

    public static class_112 method_492() { return new class_112(); }
    @Override public class_1799 apply(class_1799 stack, class_47 context) { return method_522(stack, context); }

    public class_1799 method_522(class_1799 stack, class_47 context) {
        if (stack.method_7909() != class_1802.field_8895) {
            return stack;
        }
        // No null check on the origin here; Minecraft leaves the stack unchanged when it is
        // missing.
        class_243 origin = context.method_296(class_181.field_24424);
        class_3218 world = context.method_299();
        class_2338 found = world.method_8487(field_1035, new class_2338((int) Math.floor(origin.x()),
                (int) Math.floor(origin.y()), (int) Math.floor(origin.z())), settings.searchRadius, settings.skipExistingChunks);
        // Minecraft returns the input map when nothing is found, while this stub returns the empty
        // stack.
        if (found == null) {
            return class_1799.field_8037;
        }
        // The map: the square of 128 << zoom blocks that holds the target.
        int size = 128 << settings.zoom;
        int id = world.method_17889();
        // Unlike Minecraft, the map is not filled with explored terrain and gets no name.
        world.method_17890("map_" + id, new class_22(Math.floorDiv(found.method_10263(), size) * size + size / 2,
                Math.floorDiv(found.method_10260(), size) * size + size / 2, settings.zoom, world.method_27983()));
        class_2487 icon = new class_2487();
        icon.method_10566("id", "+");
        icon.method_10566("type", settings.decoration.method_98());
        icon.method_10566("x", (double) found.method_10263());
        icon.method_10566("z", (double) found.method_10260());
        class_2499 decorations = new class_2499();
        decorations.add(icon);
        class_1799 map = new class_1799(class_1802.field_8204);
        map.method_7948().method_10566("map", id);
        map.method_7948().method_10566("Decorations", decorations);
        return map;
    }

    public static class class_112 {
        private class_6862<class_3195> destination = class_7045.field_37044;
        private class_20.class_21 decoration = class_20.class_21.field_110;
        private byte zoom = 2;
        private int searchRadius = 50;
        private boolean skipExistingChunks = true;

        public class_112 method_502(class_6862<class_3195> destination) { this.destination = destination; return this; }
        public class_112 method_499(class_20.class_21 decoration) { this.decoration = decoration; return this; }
        public class_112 method_35521(int searchRadius) { this.searchRadius = searchRadius; return this; }
        public class_112 method_503(boolean skipExistingChunks) { this.skipExistingChunks = skipExistingChunks; return this; }
        public class_117 method_515() { return new class_111(this); }
    }
}
