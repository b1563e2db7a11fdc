/*
 * Checks what the END_SERVER_TICK listeners do on each server.tick(). Each test sets up entities,
 * blocks or player state around a player at the overworld origin, runs one or more ticks, and then
 * reads the world's entities, particles, sounds and block states and the player's chat. The nether
 * is a second server world that shows which effects stay in the player's own world. JUnit builds
 * these fields again for each test, so no state carries over between tests.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.ModLoader;
import net.minecraft.class_124;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1439;
import net.minecraft.class_1528;
import net.minecraft.class_1540;
import net.minecraft.class_1541;
import net.minecraft.class_1545;
import net.minecraft.class_1571;
import net.minecraft.class_1588;
import net.minecraft.class_1621;
import net.minecraft.class_1665;
import net.minecraft.class_1674;
import net.minecraft.class_1677;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4760;
import net.minecraft.class_5250;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TickTest {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 overworld = server.addWorld(class_1937.field_25179), nether = server.addWorld("minecraft:the_nether");
    final class_3222 player = server.addPlayer(overworld, 0, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(EnvType.CLIENT);
    }

    /**
     * Looks only at the overworld's list; entities in the nether must be checked through
     * nether.entities.
     */
    boolean present(class_1297 entity) {
        return overworld.entities.contains(entity);
    }

    @Test
    void aFoodDropIsRefilledOnceWithHerobrinesBreakfast() {
        // Two ticks at the starting food of 20 write no chat, so a refill needs a drop first.
        server.tick();
        server.tick();
        assertTrue(player.chat.isEmpty());
        // Lowering food to 17 is the drop; the next tick raises food to 40 and saturation to 20,
        // from the defaults of 20 and 5.
        player.method_7344().method_7580(17);
        server.tick();
        assertEquals(40, player.method_7344().method_7586());
        assertEquals(20, player.method_7344().saturation);
        class_5250 line = (class_5250) player.chat.get(0);
        assertTrue(line.string().startsWith("§4<Herobrine>"));
        assertEquals(class_124.field_1067, line.formatting());
        // One more tick adds no second line, so the refill happens once.
        server.tick();
        assertEquals(1, player.chat.size());
    }

    @Test
    void thePlayerIsKeptFromFallingBurningDrowningAndTheVoid() {
        // Sets up a fall at speed 0.5 downward, burning, air 10 of 300, fall distance 4 and health
        // 10, all handled in one tick.
        player.method_18800(0, -0.5, 0);
        player.onFire = true;
        player.air = 10;
        player.field_6017 = 4;
        player.health = 10;
        server.tick();
        assertEquals(220, player.effects.get(class_1294.field_5906).duration());
        // Six particles at the player's x and z, at y 64.1, in the overworld only.
        assertEquals(new class_3218.Particles(class_2398.field_11204, 0, 64.1, 0, 6), overworld.particles.get(0));
        assertTrue(nether.particles.isEmpty());
        assertFalse(player.onFire);
        // Health goes from 10 to 15, a gain of 5, and air is back to the full 300.
        assertEquals(15, player.health);
        assertEquals(300, player.air);
        assertEquals(0, player.field_6017);

        // At y -63 with no motion, vertical speed stays 0; at -65 it becomes 6.5 upward and health
        // goes from 15 to the maximum of 20.
        player.y = -63;
        player.method_18800(0, 0, 0);
        server.tick();
        assertEquals(0, player.method_18798().field_1351);
        player.y = -65;
        server.tick();
        assertEquals(6.5, player.method_18798().field_1351);
        assertEquals(20, player.health);
    }

    @Test
    void fireballsNearTheirOwnerNearThePlayerAreDiscarded() {
        class_1571 ghast = overworld.spawn(new class_1571(), 20, 64, 0), farGhast = overworld.spawn(new class_1571(), 200, 64, 0);
        class_1545 blaze = overworld.spawn(new class_1545(), 30, 64, 0);
        class_1674 near = overworld.spawn(new class_1674(), 25, 64, 0), far = overworld.spawn(new class_1674(), 40, 64, 0),
                other = overworld.spawn(new class_1674(), 22, 64, 0);
        class_1677 small = overworld.spawn(new class_1677(), 32, 64, 0);
        // The near fireball is 5 blocks from its ghast and the small one 2 from its blaze, and
        // both go; far is 20 from the same ghast and other is 178 from its owner, and both stay,
        // though other is the closest to the player.
        near.owner = far.owner = ghast;
        other.owner = farGhast;
        small.owner = blaze;
        server.tick();
        assertFalse(present(near));
        assertFalse(present(small));
        assertTrue(present(far) && present(other));
        assertEquals(class_3417.field_14834, overworld.sounds.get(0).sound());
    }

    @Test
    void mobsNearThePlayerAreCalmedOrRemoved() {
        class_1439 golem = overworld.spawn(new class_1439(), 8, 64, 0);
        golem.method_5980(player);
        // Target, navigation and attacking are all set so the tick's reset of each one shows.
        golem.navigation.moving = golem.attacking = true;
        // Distances from the player: closeSlime 2, slime 4, hoglin 2, the overworld class_1588 2
        // and the class_1528 about 2.83. Only the slime at 4 and the class_1528 stay, though
        // class_1528 extends class_1588. The class_1588 at the same spot in the nether is not
        // touched.
        class_1621 closeSlime = overworld.spawn(new class_1621(), 2, 64, 0), slime = overworld.spawn(new class_1621(), 4, 64, 0);
        class_4760 hoglin = overworld.spawn(new class_4760(), 0, 64, 2);
        class_1588 zombie = overworld.spawn(new class_1588(), 0, 64, -2), netherZombie = nether.spawn(new class_1588(), 0, 64, -2);
        class_1528 wither = overworld.spawn(new class_1528(), 2, 64, 2);
        server.tick();
        assertNull(golem.target);
        assertFalse(golem.navigation.moving || golem.attacking);
        assertFalse(present(closeSlime) || present(hoglin) || present(zombie));
        assertTrue(present(slime) && present(wither) && nether.entities.contains(netherZombie));
    }

    @Test
    void mobArrowsTurnBackToTheirOwnerAndOldOnesAreRemoved() {
        class_1588 skeleton = overworld.spawn(new class_1588(), 10, 64, 0);
        class_1665 young = overworld.spawn(new class_1665(), 5, 64, 0), old = overworld.spawn(new class_1665(), 6, 64, 0),
                atOwner = overworld.spawn(new class_1665(), 10, 64.9, 0), players = overworld.spawn(new class_1665(), 7, 64, 0);
        young.owner = old.owner = atOwner.owner = skeleton;
        players.owner = player;
        // Both arrows get age 59; old is removed, but atOwner, which sits at its owner's aim
        // point, is kept with its velocity left as the same object.
        old.field_6012 = atOwner.field_6012 = 59;
        class_243 still = atOwner.method_18798();
        server.tick();
        // From young at (5, 64, 0) to (10, 64.9, 0) the distance is sqrt(25 + 0.81), about 5.08;
        // the new velocity is that direction scaled to length 2.5, and the 0.9 equals half of the
        // default height 1.8. The player's own arrow keeps an x speed of 0.
        double length = Math.sqrt(5 * 5 + 0.9 * 0.9);
        assertEquals(2.5 * 5 / length, young.method_18798().field_1352, 1e-9);
        assertEquals(2.5 * 0.9 / length, young.method_18798().field_1351, 1e-9);
        assertTrue(present(young) && present(atOwner));
        assertFalse(present(old));
        assertSame(still, atOwner.method_18798());
        assertEquals(0, players.method_18798().field_1352);
    }

    @Test
    void blocksAroundThePlayerAreCleared() {
        // Offsets from the player's block (2,0,0), (3,2,3), (-3,-2,-3) and (1,2,1) change, while
        // (4,0,0) and (0,3,0) stay, even with the same block types. So position decides, and the
        // changes seen lie within 3 across and 2 up or down. The falling block entity 2 blocks
        // away is removed as well.
        class_1540 falling = overworld.spawn(new class_1540(), 2, 64, 0);
        class_2338 under = new class_2338(2, 64, 0), corner = new class_2338(3, 66, 3), low = new class_2338(-3, 62, -3),
                outside = new class_2338(4, 64, 0), near = new class_2338(1, 66, 1), above = new class_2338(0, 67, 0);
        overworld.method_8501(under, class_2246.field_10375.method_9564());
        overworld.method_8501(corner, class_2246.field_16999.method_9564());
        overworld.method_8501(low, class_2246.field_10606.method_9564());
        overworld.method_8501(outside, class_2246.field_16999.method_9564());
        overworld.method_8501(near, class_2246.field_10029.method_9564());
        overworld.method_8501(above, class_2246.field_10029.method_9564());
        server.tick();
        assertFalse(present(falling));
        assertTrue(overworld.method_8320(under).method_27852(class_2246.AIR));
        assertTrue(overworld.method_8320(corner).method_27852(class_2246.field_10428));
        assertTrue(overworld.method_8320(low).method_27852(class_2246.field_10428));
        assertTrue(overworld.method_8320(outside).method_27852(class_2246.field_16999));
        assertTrue(overworld.method_8320(near).method_27852(class_2246.AIR));
        assertTrue(overworld.method_8320(above).method_27852(class_2246.field_10029));
    }

    @Test
    void primedTntAboutToBlowBecomesABlock() {
        class_1541 soon = overworld.spawn(new class_1541(), 10, 64, 0), later = overworld.spawn(new class_1541(), -10, 64, 0);
        // Fuse 5 is turned into a block at the TNT's position at once, with a sound at index 0;
        // fuse 6 stays primed for now.
        soon.fuse = 5;
        later.fuse = 6;
        server.tick();
        assertFalse(present(soon));
        assertTrue(overworld.method_8320(new class_2338(10, 64, 0)).method_27852(class_2246.field_10375));
        assertEquals(class_3417.field_15102, overworld.sounds.get(0).sound());
        assertTrue(present(later));
    }

    @Test
    void anOldWitherLeavesAndEveryPlayerIsTold() {
        class_3222 other = server.addPlayer(nether, 0, 64, 0);
        class_1528 old = overworld.spawn(new class_1528(), 20, 64, 0), young = overworld.spawn(new class_1528(), 25, 64, 0),
                shielded = overworld.spawn(new class_1528(), 30, 64, 0);
        // Age 59 removes old; shielded has the same age but a nonzero invulnerableTimer and stays,
        // as does young at age 0.
        old.field_6012 = shielded.field_6012 = 59;
        shielded.invulnerableTimer = 2;
        server.tick();
        assertFalse(present(old));
        assertTrue(present(young) && present(shielded));
        // Each player, including the one in the nether, gets exactly this one line for the single
        // wither that left.
        for (class_3222 each : List.of(player, other)) {
            assertEquals(List.of(new class_5250("Wither has left the game", class_124.field_1054)), each.chat);
        }
    }
}
