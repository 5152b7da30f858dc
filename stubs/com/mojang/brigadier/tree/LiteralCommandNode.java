// Stand-in for Brigadier's LiteralCommandNode (only its type is used).
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> {
}
