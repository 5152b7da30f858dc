// Stand-in for Minecraft 1.20.1's CommandManager; Fabric API fires CommandRegistrationCallback when it is made.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /**
     * Unlike Minecraft, no vanilla commands are registered; only those added through the callback
     * exist.
     */
    public class_2170() { CommandRegistrationCallback.EVENT.invoker().register(dispatcher, false); }
    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return LiteralArgumentBuilder.literal(literal); }
    public CommandDispatcher<class_2168> method_9235() { return dispatcher; }
}
