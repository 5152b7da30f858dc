// Stand-in for the game itself: a console playing the integrated server and client with one world and one player.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.*;

public final class Main {
    public static void main(String[] args) throws Exception {
        class_2170 commands = new class_2170();
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, new GameProfile(UUID.randomUUID(), "Player"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            System.out.println("> " + line);
            List<class_1799> stacks = new ArrayList<>(player.method_31548().field_7547);
            stacks.addAll(player.method_31548().field_7544);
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
                    world.items.forEach(item -> stacks.add(item.stack));
                    for (int slot = 0; slot < stacks.size(); slot++) {
                        class_1799 stack = stacks.get(slot);
                        StringBuilder text = new StringBuilder("slot " + slot + ": " + stack.method_7909() + " map " + class_1806.method_8003(stack));
                        class_2499 icons = stack.method_7969() == null ? new class_2499() : stack.method_7969().method_10554("Decorations", 10);
                        for (int i = 0; i < icons.size(); i++) {
                            class_2487 icon = icons.method_10602(i);
                            text.append(", " + class_20.class_21.method_99(icon.method_10571("type")) + " x=" + icon.method_10574("x") + " z=" + icon.method_10574("z"));
                        }
                        System.out.print(stack.method_7960() ? "" : text + "\n");
                    }
                }
                case "tick", "draw" -> {
                    class_310 client = class_310.method_1551();
                    client.field_1687 = new class_638(world.method_27983());
                    client.field_1724 = new class_746(client.field_1687, player);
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
                            client.field_1772.drawn.forEach(text -> System.out.println("map " + id + " text " + text));
                            consumers.vertices.forEach(vertex -> System.out.println("map " + id + " quad vertex " + vertex));
                        }
                    }
                }
                default -> {
                    try {
                        int result = commands.method_9235().execute(line.substring(1), player.method_5671());
                        player.messages.forEach(System.out::println);
                        System.out.println("result " + result);
                    } catch (CommandSyntaxException exception) {
                        player.messages.forEach(System.out::println);
                        System.out.println(exception.getMessage());
                    }
                    player.messages.clear();
                }
            }
        }
    }
}
