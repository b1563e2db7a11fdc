/*
 * Checks how a right-click on a bed block is answered, by calling the host's useBlock, which runs
 * the UseBlockCallback listeners, and then reading the player's chat and action-bar lists. A PASS
 * result lets the click through and FAIL refuses it. JUnit builds a new instance for each test, so
 * each test gets its own server, worlds and bed position. The mod is loaded once per class, and a
 * repeat ModLoader.load returns early anyway.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BedTest {
    /**
     * The refusal text, compared as a plain string in both the chat list and the action-bar list.
     */
    static final String MONSTERS = "You may not rest now, there are monsters nearby";
    final MinecraftServer server = new MinecraftServer();
    final class_3218 overworld = server.addWorld(class_1937.field_25179), nether = server.addWorld("minecraft:the_nether");
    final class_2338 bed = new class_2338(0, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(EnvType.CLIENT);
    }

    /**
     * Flattens messages to their strings so the lists compare with List.equals; order and any §
     * formatting codes are kept.
     */
    static List<String> strings(List<class_2561> lines) {
        return lines.stream().map(class_2561::string).toList();
    }

    @Test
    void namedBedsFailInChatOutsideTheOverworldAndEveryClickCountsTowardTheFifth() {
        overworld.method_8501(bed, class_2246.field_10069.method_9564());
        nether.method_8501(bed, class_2246.field_10356.method_9564());
        class_3222 player = server.addPlayer(overworld, 0, 65, 0);
        // Three clicks in the overworld all give PASS and write nothing.
        for (int click = 1; click <= 3; click++) assertEquals(class_1269.field_5811, player.useBlock(bed));
        assertTrue(player.chat.isEmpty());

        // Removing the player from the overworld's list before the nether adds it keeps the player
        // out of both lists at once.
        player.method_31472();
        nether.method_8649(player);
        assertEquals(class_1269.field_5814, player.useBlock(bed));
        // The click one block above the bed passes and writes nothing of its own.
        assertEquals(class_1269.field_5811, player.useBlock(bed.method_10069(0, 1, 0)));
        assertEquals(class_1269.field_5814, player.useBlock(bed));
        // Six clicks in all, three before the move and three after, leave exactly these two chat
        // lines in this order.
        assertEquals(List.of(MONSTERS, "§5Maybe are you the Monster..."), strings(player.chat));
        assertTrue(player.actionBar.isEmpty());
    }

    @Test
    void otherBedsFailOnTheActionBarOutsideTheOverworldAndSpeakOnlyInServerWorlds() {
        // In this test the refusal goes to actionBar, which the host fills only from overlay
        // messages.
        nether.method_8501(bed, class_2246.field_10288.method_9564());
        class_3222 player = server.addPlayer(nether, 0, 65, 0);
        assertEquals(class_1269.field_5814, player.useBlock(bed));
        assertEquals(List.of(MONSTERS), strings(player.actionBar));
        assertTrue(player.chat.isEmpty());
        // Swapping in a second bed block at the same spot is refused too.
        nether.method_8501(bed, class_2246.field_10180.method_9564());
        assertEquals(class_1269.field_5814, player.useBlock(bed));

        // Built directly rather than through server.addWorld, so this world is a plain class_1937
        // and not a class_3218.
        class_1937 end = new class_1937("minecraft:the_end");
        end.method_8501(bed, class_2246.field_10288.method_9564());
        player.method_31472();
        end.method_8649(player);
        assertEquals(class_1269.field_5814, player.useBlock(bed));
        // Three refusals leave two action-bar lines; the test's name ties the silent one to the
        // world made outside the server.
        assertEquals(2, player.actionBar.size());
    }
}
