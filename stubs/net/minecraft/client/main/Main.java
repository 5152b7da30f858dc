// Stand-in for the game itself: a console playing server and client, one world and one player.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

import net.minecraft.*;

public final class Main {
    /**
     * Replaces the game's launch with a console loop: op, treasure, tp, relog, inv, tick and draw
     * act directly, and any other line runs as a command with its first character dropped.
     */
    public static void main(String[] args) {
        class_2170 commands = new class_2170();
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, new GameProfile(null, "Player"));
        class_310 client = class_310.method_1551();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] words = line.trim().split(" +");
            System.out.println("> " + line);
            List<class_1799> stacks = new ArrayList<>(player.method_31548().field_7547);
            stacks.addAll(player.method_31548().field_7544);
            // Client world and player are rebuilt from the server player at the start of each
            // line.
            client.field_1687 = new class_638(world.method_27983());
            client.field_1724 = new class_746(client.field_1687, player);
            switch (words[0]) {
                case "op" -> player.permissionLevel = Integer.parseInt(words[1]);
                case "treasure" -> world.placeStructure(class_7045.field_37044, new class_2338(Integer.parseInt(words[1]), 40, Integer.parseInt(words[2])));
                case "tp" -> player.method_5808(Double.parseDouble(words[1]), 64, Double.parseDouble(words[2]), Float.parseFloat(words[3]), 0.0F);
                case "relog" -> {
                    class_2487 saved = player.method_5647(new class_2487());
                    player = new class_3222(world, player.method_7334());
                    player.method_5651(saved);
                }
                case "inv" -> {
                    world.items.forEach(item -> stacks.add(item.stack()));
                    stacks.stream().filter(stack -> !stack.method_7960())
                            .forEach(stack -> System.out.println("slot " + stacks.indexOf(stack) + ": " + stack.method_7909() + " " + stack.method_7969()));
                }
                case "tick", "draw" -> {
                    for (class_1799 stack : stacks) {
                        Integer id = class_1806.method_8003(stack);
                        class_22 state = id == null ? null : world.method_17891("map_" + id);
                        if (state != null && words[0].equals("tick")) {
                            state.method_102(player, stack);
                            state.markers().forEach((key, icon) -> System.out.println("map " + id + " marker " + key + ": " + icon));
                        } else if (state != null) {
                            class_4597.class_4598 consumers = new class_4597.class_4598();
                            client.field_1772.drawn.clear();
                            new class_330().method_1773(new class_4587(), consumers, id, state, false, 0xF000F0);
                            System.out.println("map " + id + " drew " + client.field_1772.drawn + " over the quad " + consumers.vertices);
                        }
                    }
                }
                default -> {
                    try {
                        System.out.println("result " + commands.method_9235().execute(line.substring(1), player.method_5671()));
                    } catch (CommandSyntaxException exception) {
                        System.out.println(exception.getMessage());
                    }
                    player.messages.forEach(System.out::println);
                    player.messages.clear();
                }
            }
        }
    }
}
