// Stand-in for Minecraft 1.20.1's ClientPlayerEntity, synced from the integrated server's player.
package net.minecraft;

import java.util.Collections;

public class class_746 extends class_1657 {
    public class_746(class_638 world, class_1657 synced) {
        super(world, synced.method_7334());
        method_5808(synced.method_23317(), synced.method_23318(), synced.method_23321(), synced.method_36454(), 0.0F);
        Collections.copy(method_31548().field_7547, synced.method_31548().field_7547);
        Collections.copy(method_31548().field_7544, synced.method_31548().field_7544);
    }
}
