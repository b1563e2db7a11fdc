// The example: does the host's part once, as a game would, and prints what the mod tells the player.
package com.example;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8111;
import net.minecraft.server.MinecraftServer;

/**
 * Runs the mod against a nether world that holds one bed and one player, then prints everything
 * sent to that player.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(EnvType.CLIENT);
        MinecraftServer server = new MinecraftServer();
        server.addWorld(class_1937.field_25179);
        class_3218 nether = server.addWorld("minecraft:the_nether");
        class_3222 player = server.addPlayer(nether, 0, 64, 0);
        class_2338 bed = new class_2338(1, 64, 0);
        nether.method_8501(bed, class_2246.field_10069.method_9564());

        // The click's result is ignored; only the messages it leaves in chat or on the action bar
        // are printed at the end.
        player.useBlock(bed);
        // damage returns false when a listener cancels, so the printed health is 14 only if the
        // fall of 6 went through.
        boolean hurt = player.damage(new class_1282(class_8111.field_42331, null, null), 6);
        System.out.println("the player falls: " + (hurt ? "hurt" : "unhurt") + ", health " + player.health);
        // The first tick runs at full food; setting food to 14 between the two ticks lets the
        // second tick see the drop.
        server.tick();
        player.method_7344().method_7580(14);
        server.tick();
        // Chat lines are printed first and action-bar lines after, so the output does not keep the
        // order in which all messages arrived.
        for (class_2561 line : player.chat) System.out.println("chat: " + line.string());
        for (class_2561 line : player.actionBar) System.out.println("action bar: " + line.string());
    }
}
