// Stand-in for Brigadier's CommandDispatcher: literal commands; a node that the source may not use is unknown.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return new LiteralCommandNode<>();
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        // Only space-split literal words are matched, unlike Brigadier, which also parses
        // arguments and redirects.
        for (String word : input.trim().split(" +")) {
            node = node.getArguments().stream().filter(child -> ((LiteralArgumentBuilder<S>) child).getLiteral().equals(word)
                    && child.getRequirement().test(source)).findFirst().orElse(null);
            if (node == null) {
                break;
            }
        }
        if (node == null || node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source));
    }
}
