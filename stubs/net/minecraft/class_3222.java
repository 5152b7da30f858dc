// Stand-in for Minecraft 1.20.1's ServerPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.*;

public class class_3222 extends class_1657 {
    public final List<String> messages = new ArrayList<>();
    public int permissionLevel = 4;

    public class_3222(class_3218 world, GameProfile profile) { super(world, profile); }
    public class_3218 method_51469() { return (class_3218) method_37908(); }
    public class_2168 method_5671() { return new class_2168(this, permissionLevel); }
    /**
     * Records the text instead of sending it to the client.
     */
    public void method_43496(class_2561 message) { messages.add(message.getString()); }
}
