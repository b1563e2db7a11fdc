/*
 * Checks which hits the ALLOW_DAMAGE listeners cancel. Damage goes through class_1309.damage,
 * which lowers health only when every listener returns true, so a false result with unchanged
 * health means the hit was cancelled. The tests then read the side effects recorded in the world's
 * particles, sounds and entities lists and in the player's chat. Each test starts from a fresh
 * server and overworld, with the player at the origin and a class_1588 five blocks east, both at
 * health 20.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1439;
import net.minecraft.class_1511;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4466;
import net.minecraft.class_8111;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DamageTest {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.addWorld(class_1937.field_25179);
    final class_3222 player = server.addPlayer(world, 0, 64, 0);
    final class_1588 zombie = world.spawn(new class_1588(), 5, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(EnvType.CLIENT);
    }

    @Test
    void aBeeHealsThePlayerInsteadOfHurtingIt() {
        class_4466 bee = world.spawn(new class_4466(), 1, 64, 0);
        player.health = 10;
        // The effect is given first so the test can see the bee's hit take it away.
        player.method_6092(new class_1293(class_1294.field_5899, 100, 0, false, true, true));
        // A hit of 2 from the bee is refused, yet health goes from 10 to 14: it gains 4, where a
        // hit that went through would have left 8.
        assertFalse(player.damage(new class_1282(class_8111.MOB_ATTACK, bee, bee), 2));
        assertEquals(14, player.health);
        assertFalse(player.method_6059(class_1294.field_5899));
        // Read at index 0, so this particle and sound must be the first ones recorded in the new
        // world; the sound sits at the player's block position.
        assertEquals(class_2398.field_11201, world.particles.get(0).type());
        assertEquals(new class_1937.Sound(class_3417.field_14709, player.method_24515()), world.sounds.get(0));
    }

    @Test
    void fallDamageToAPlayerIsCancelledAndKeepsItsFallDistance() {
        player.field_6017 = 3;
        // Both damage keys are refused and field_6017 stays 3, unlike the listed key in the later
        // test, which resets it.
        assertFalse(player.damage(new class_1282(class_8111.field_42331, null, null), 5));
        assertFalse(player.damage(new class_1282(class_8111.field_42332, null, null), 5));
        assertEquals(20, player.health);
        assertEquals(3, player.field_6017);
    }

    @Test
    void anEndCrystalHurtsNothingAndIsDiscarded() {
        class_1511 crystal = world.spawn(new class_1511(), 3, 64, 0);
        // The crystal fills the first entity slot of the damage source and the second is null; the
        // hit of 6 is refused and the crystal must leave the world.
        assertFalse(zombie.damage(new class_1282(class_8111.MOB_ATTACK, crystal, null), 6));
        assertEquals(20, zombie.health);
        assertFalse(world.entities.contains(crystal));
        assertEquals(class_2398.field_11203, world.particles.get(0).type());
        assertEquals(class_3417.field_15222, world.sounds.get(0).sound());
    }

    @Test
    void anIronGolemForgivesEveryHitWithAPoppy() {
        class_1439 golem = world.spawn(new class_1439(), 2, 64, 3);
        // Target and navigation flag are set so the test can see both reset by the hits.
        golem.method_5980(player);
        golem.navigation.moving = true;
        // Two hits of 4 from the player are both refused, and each one leaves a poppy, which gives
        // the count of 2 below.
        for (int hit = 0; hit < 2; hit++) assertFalse(golem.damage(new class_1282(class_8111.MOB_ATTACK, player, player), 4));
        assertEquals(20, golem.health);
        assertNull(golem.target);
        assertFalse(golem.navigation.moving);
        // Counts only item entities inside the golem's bounding box that hold exactly one
        // class_1802.field_8880.
        List<class_1542> poppies = world.method_8390(class_1542.class, golem.method_5829(), item -> item.stack.item() == class_1802.field_8880 && item.stack.count() == 1);
        assertEquals(2, poppies.size());
        assertEquals(golem.method_24515(), poppies.get(0).method_24515());
        // The forgiveness line is read at index 1, so at least one chat line comes before it;
        // index 0 is not checked.
        assertEquals("The Iron Golem forgives you 🌹", player.chat.get(1).string());
    }

    @Test
    void listedDamageToAPlayerIsCancelledAndClearsItsFallDistance() {
        // Fall distance 7 drops to 0 here, where the 3 in the earlier test was kept; health still
        // stays 20.
        player.field_6017 = 7;
        assertFalse(player.damage(new class_1282(class_8111.field_42345, null, null), 5));
        assertEquals(20, player.health);
        assertEquals(0, player.field_6017);
    }

    @Test
    void otherDamageGoesThrough() {
        // Hits between the player and a mob both pass: 20 minus 5 leaves 15 on each side.
        assertTrue(player.damage(new class_1282(class_8111.MOB_ATTACK, zombie, zombie), 5));
        assertEquals(15, player.health);
        assertTrue(zombie.damage(new class_1282(class_8111.MOB_ATTACK, player, player), 5));
        assertEquals(15, zombie.health);
    }
}
