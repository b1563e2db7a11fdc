/*
 * Adds server-side rules through Fabric events: two use-block handlers turn down the block types
 * their isBed tests match outside class_1937.field_25179, an ALLOW_DAMAGE handler cancels chosen
 * damage, and an end-of-tick handler runs per-player upkeep and clears threats near each player.
 * Listeners are registered once in onInitialize, and everything after that is driven by events.
 * bedClickCount and lastHunger hold per-player state, keyed by UUID, across events. In each tick,
 * every listed player is handled in a fixed order: hunger, effect, void, fire, air, then a scan of
 * that player's world, and last a fall-distance reset.
 */
package com.example;

import java.util.HashMap;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1439;
import net.minecraft.class_1511;
import net.minecraft.class_1528;
import net.minecraft.class_1540;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1545;
import net.minecraft.class_1571;
import net.minecraft.class_1588;
import net.minecraft.class_1621;
import net.minecraft.class_1665;
import net.minecraft.class_1674;
import net.minecraft.class_1677;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4466;
import net.minecraft.class_4760;
import net.minecraft.class_8111;

/**
 * Fabric calls onInitialize on one instance of this ModInitializer, so the maps below are shared
 * by every listener registered there and by all players on the server.
 */
public class RandomMod implements ModInitializer {

    /**
     * Keyed by the UUID from method_5667 and raised by one on each click that the first use-block
     * handler's isBed test matches, in any dimension. Entries are only added or updated and never
     * removed, so a count lasts as long as this instance.
     */
    private final HashMap<UUID, Integer> bedClickCount = new HashMap<>();
    /**
     * Keyed by player UUID and holds the food level from the previous server tick.
     */
    private final HashMap<UUID, Integer> lastHunger = new HashMap<>();
    private final HashMap<UUID, Integer> golemHitCooldown = new HashMap<>();

    /**
     * The two UseBlockCallback listeners are registered in this order, so for any block use the
     * six-type handler runs before the sixteen-type one.
     */
    @Override
    public void onInitialize() {

        // ================= BED BLOCK (OTHER DIMENSIONS) =================
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            // Reads the state of the clicked block, whose position comes from the hit result, so
            // the check is on the targeted block and not on what the player holds.
            class_2680 state = world.method_8320(hit.method_17777());

            // All six of these block types also appear in the second handler's list of sixteen.
            boolean isBed = state.method_27852(class_2246.field_10069) ||
                    state.method_27852(class_2246.field_10527) ||
                    state.method_27852(class_2246.field_10120) ||
                    state.method_27852(class_2246.field_10461) ||
                    state.method_27852(class_2246.field_10561) ||
                    state.method_27852(class_2246.field_10356);

            if (isBed) {
                UUID id = player.method_5667();
                // getOrDefault starts a new player at 0, so the first matching click stores 1;
                // clicks on other blocks never touch the map.
                int count = bedClickCount.getOrDefault(id, 0);
                count++;
                bedClickCount.put(id, count);

                // The click is counted before this dimension check, so clicks in the Overworld also
                // count toward the threshold. After four clicks anywhere, the fifth click outside
                // the Overworld shows the §5 message, and so does every click after it, because the
                // count is never reset.
                if (!world.method_27983().equals(class_1937.field_25179)) {
                    if (count >= 5) {
                        player.method_7353(class_2561.method_43470("§5Maybe are you the Monster..."), false);
                    } else {
                        player.method_7353(class_2561.method_43470("You may not rest now, there are monsters nearby"), false);
                    }
                    // Both messages lead to this same return value, which is used only for a
                    // matching block outside class_1937.field_25179.
                    return class_1269.field_5814;
                }
            }

            // Any other block, or a matching block inside class_1937.field_25179, gets field_5811,
            // the same fall-through value the second handler uses.
            return class_1269.field_5811;
        });

        // ================= DAMAGE HANDLING =================
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {

            // Bee gimmick
            if (entity instanceof class_3222 player) {
                // This check runs before every other one, so a hit from a bee is cancelled
                // even if a later rule would have let it through.
                class_1297 attacker = source.method_5529();
                // The attacker comes from method_5529, while the crystal rule further down uses
                // method_5526 instead, so the two rules test different entities of the same
                // source.
                if (attacker instanceof class_4466) {
                    class_3218 world = player.method_51469();
                    // The bee branch calls method_6025(4.0f) and method_6016 on field_5899, then
                    // spawns 10 particles one unit above the player's feet and plays a sound at
                    // pitch 1.5.
                    player.method_6025(4.0f);
                    player.method_6016(class_1294.field_5899);
                    world.method_65096(class_2398.field_11201,
                            player.method_23317(), player.method_23318() + 1, player.method_23321(),
                            10, 0.4, 0.4, 0.4, 0.02);
                    world.method_8396(null, player.method_24515(),
                            class_3417.field_14709,
                            class_3419.field_15248, 1.0f, 1.5f);
                    // Returning false from ALLOW_DAMAGE cancels the damage, so a matching hit does
                    // no damage at all.
                    return false;
                }
            }

            // Fall damage immunity
            if (entity instanceof class_3222 player &&
                    (source.method_49708(class_8111.field_42331) || source.method_49708(class_8111.field_42332))) {
                // Uses the same instanceof pattern as the bee rule. A source with either of these
                // two keys is cancelled here, before the crystal, golem and generic rules get a
                // chance to run.
                return false;
            }

            // End crystal explosion
            class_1297 sourceEntity = source.method_5526();
            // This rule checks no type on the damaged entity, so any living entity hurt through a
            // class_1511 source has the damage cancelled, not only players.
            if (sourceEntity instanceof class_1511 crystal) {
                // The world is taken from the crystal, so the effects appear where the crystal is
                // and not where the damaged entity stands.
                class_1937 world = crystal.method_73183();
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_65096(class_2398.field_11203,
                            crystal.method_23317(), crystal.method_23318(), crystal.method_23321(),
                            40, 0.3, 0.3, 0.3, 0.02);
                }
                // The particles need a class_3218, but the sound and the removal below run
                // whatever world type came back.
                world.method_8396(null, crystal.method_24515(),
                        class_3417.field_15222,
                        class_3419.field_15245, 1.0f, 1.5f);
                // The crystal is removed in the same call that cancels the damage, so each crystal
                // sets this rule off at most once.
                crystal.method_31472();
                return false;
            }

            // IRON GOLEM - Forgive players who hit it
            if (entity instanceof class_1439 golem) {
                // The golem is forgiven only when the attacker is a class_3222. Any other attacker
                // falls through to the generic rule and then to true.
                class_1297 attacker = source.method_5529();
                // Each cancelled hit spawns its own item entity, so repeated hits drop one item per
                // hit.
                if (attacker instanceof class_3222 player) {
                    // Passing null to method_5980 clears the golem's current target, and
                    // method_6340 on its navigation is called right after, so it does not keep
                    // moving toward the player.
                    golem.method_5980(null);
                    golem.method_5942().method_6340();
                    
                    // Drop an item as a peace offering
                    class_1937 world = golem.method_73183();
                    // The item entity holds one class_1802.field_8880 and is spawned at the
                    // golem's exact coordinates.
                    world.method_8649(new class_1542(world, golem.method_23317(), golem.method_23318(), golem.method_23321(), new class_1799(class_1802.field_8880, 1)));
                    player.method_7353(class_2561.method_43470("The Iron Golem forgives you 🌹"), false);
                    return false;
                }
            }

            // Generic player damage immunity
            if (entity instanceof class_3222 player &&
                    (source.method_49708(class_8111.field_42345) ||
                            source.method_49708(class_8111.field_42346) ||
                            source.method_49708(class_8111.field_42331) ||
                            source.method_49708(class_8111.field_42332) ||
                            source.method_49708(class_8111.field_52432) ||
                            source.method_49708(class_8111.field_42321) ||
                            source.method_49708(class_8111.field_42360) ||
                            source.method_49708(class_8111.field_42323) ||
                            source.method_49708(class_8111.field_42339) ||
                            source.method_49708(class_8111.field_42351) ||
                            source.method_49708(class_8111.field_42329) ||
                            source.method_49708(class_8111.field_47737) ||
                            source.method_49708(class_8111.field_42333) ||
                            source.method_49708(class_8111.field_42340) ||
                            source.method_49708(class_8111.field_42350))) {

                // Only this branch clears the fall distance. The earlier fall damage branch
                // returns before reaching it.
                player.field_6017 = 0.0;
                // Damage from a listed key is cancelled only for a class_3222. Other entities hit
                // by the same keys reach the return below.
                return false;
            }

            // Only damage that none of the five rules matched gets here, and true lets
            // ALLOW_DAMAGE go ahead with it.
            return true;
        });

        // ================= BED INTERACT =================
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            // Reads the clicked block in the same way as the first handler, but it checks sixteen
            // block types, with no click count.
            class_2680 state = world.method_8320(hit.method_17777());

            boolean isBed = state.method_27852(class_2246.field_10069) || state.method_27852(class_2246.field_10527) ||
                    state.method_27852(class_2246.field_10120) || state.method_27852(class_2246.field_10461) ||
                    state.method_27852(class_2246.field_10561) || state.method_27852(class_2246.field_10356) ||
                    state.method_27852(class_2246.field_10410) || state.method_27852(class_2246.field_10230) ||
                    state.method_27852(class_2246.field_10621) || state.method_27852(class_2246.field_10326) ||
                    state.method_27852(class_2246.field_10141) || state.method_27852(class_2246.field_10610) ||
                    state.method_27852(class_2246.field_10019) || state.method_27852(class_2246.field_10109) ||
                    state.method_27852(class_2246.field_10288) || state.method_27852(class_2246.field_10180);

            // The dimension test is the same as the first handler's, so both handlers agree on
            // which worlds count as other dimensions.
            if (isBed && !world.method_27983().equals(class_1937.field_25179)) {
                // The message is sent only for server worlds. The first bed handler has no
                // such check.
                if (world instanceof class_3218) {
                    // Unlike the first handler's calls, this one passes true as the second
                    // argument of method_7353.
                    player.method_7353(class_2561.method_43470("You may not rest now, there are monsters nearby"), true);
                }
                // The value is returned for a matching block outside class_1937.field_25179
                // whether or not a message was sent.
                return class_1269.field_5814;
            }

            // Any block not in the sixteen, or any use inside class_1937.field_25179, falls
            // through with field_5811.
            return class_1269.field_5811;
        });

        // ================= ANTI-STARVATION =================
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs once per server tick for each player the player list returns, and every step
            // below runs for each of them in this order.
            for (class_3222 playerEntity : server.method_3760().method_14571()) {

                UUID uuid = playerEntity.method_5667();
                // The food level is read before anything in this tick changes it, so the value
                // stored below is the one the player actually reached.
                int currentFood = playerEntity.method_7344().method_7586();

                // A player's first tick only stores a baseline, so there is no refill or message
                // then.
                if (lastHunger.containsKey(uuid)) {
                    int prevFood = lastHunger.get(uuid);

                    // Only a drop counts. For example, prev 18 and current 17 sets off the refill,
                    // while 17 against 17 or 18 against 17 does nothing.
                    if (currentFood < prevFood) {
                        playerEntity.method_7344().method_7580(40);
                        playerEntity.method_7344().method_7581(20.0f);
                        playerEntity.method_7353(class_2561.method_43470("§4<Herobrine> §f Hey son you forgot your breakfast. Luckily I made you some...")
                                .method_27692(class_124.field_1067), false);
                    }
                }

                // This stores the level read before the refill. In the 18 to 17 example, 17 is
                // stored, and the next tick compares the refilled level against 17, so the message
                // is not sent a second time.
                lastHunger.put(uuid, currentFood);

                // ================= PERMANENT STATUS EFFECT =================
                playerEntity.method_6092(new class_1293(
                        class_1294.field_5906, 120 + 100, 0, false, false, false
                ));

                // The effect applied just above is renewed every tick with 120 + 100 = 220 as its
                // int argument. Particles appear only while the y velocity is below -0.1: -0.08
                // gives none, and -0.2 gives 6.
                if (playerEntity.method_6059(class_1294.field_5906)) {
                    class_243 currentVel = playerEntity.method_18798();
                    if (currentVel.field_1351 < -0.1) {
                        // Loops over every world but goes on only for the one that is identical to
                        // the player's own, so the particles are spawned once, in the player's
                        // world.
                        for (class_3218 serverWorld : server.method_3738()) {
                            if (serverWorld != playerEntity.method_51469()) continue;
                            serverWorld.method_65096(class_2398.field_11204,
                                    playerEntity.method_23317(), playerEntity.method_23318() + 0.1, playerEntity.method_23321(),
                                    6, 0.2, 0.05, 0.2, 0.01);
                        }
                    }
                }

                // ================= VOID BOUNCE =================
                if (playerEntity.method_23318() < -64) {
                    // The rule fires below -64 only: y of -64.5 triggers it, and -64 does not. The
                    // x and z velocity are kept, and y is set to 6.5.
                    playerEntity.method_18800(playerEntity.method_18798().field_1352, 6.5, playerEntity.method_18798().field_1350);
                    playerEntity.method_6025(5.0f);

                    for (class_3218 serverWorld : server.method_3738()) {
                        if (serverWorld != playerEntity.method_51469()) continue;
                        serverWorld.method_65096(class_2398.field_11204,
                                playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(),
                                30, 0.5, 0.5, 0.5, 0.1);
                    }
                }

                // ================= CLEAR FIRE =================
                if (playerEntity.method_5809()) {
                    // Runs only while method_5809 reports true. method_5646 is called before
                    // method_6025(5.0f) and four particles in a tall, narrow spread.
                    playerEntity.method_5646();
                    playerEntity.method_6025(5.0f);

                    for (class_3218 serverWorld : server.method_3738()) {
                        if (serverWorld != playerEntity.method_51469()) continue;
                        serverWorld.method_65096(class_2398.field_11201,
                                playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(),
                                4, 0.1, 1.1, 0.1, 0.0);
                    }
                }

                // ================= RESTORE AIR SUPPLY =================
                playerEntity.method_5855(playerEntity.method_5748());

                // ================= MOB & PROJECTILE LOGIC (Player-Centered) =================
                for (class_3218 serverWorld : server.method_3738()) {
                    // Every scan below uses this player's own world and boxes grown around this
                    // player, so nearby entities are handled once per player scan.
                    if (serverWorld != playerEntity.method_51469()) continue;

                    // GHASTS: Discard ghast fireballs
                    for (class_1571 ghast : serverWorld.method_8390(
                            class_1571.class, playerEntity.method_5829().method_1014(50), e -> true)) {
                        // Only fireballs whose owner is this ghast and that lie within 10
                        // blocks of it are removed. Fireballs farther from their owner are left
                        // alone.
                        for (class_1674 fireball : serverWorld.method_8390(
                                class_1674.class, ghast.method_5829().method_1014(10),
                                f -> f.method_24921() == ghast)) {
                            // Coordinates are captured before discarding so the particles appear
                            // where the fireball was.
                            double x = fireball.method_23317(), y = fireball.method_23318(), z = fireball.method_23321();
                            fireball.method_31472();
                            serverWorld.method_65096(class_2398.field_11202,
                                    x, y, z, 30, 0.6, 0.6, 0.6, 0.1);
                            serverWorld.method_8396(null, fireball.method_24515(),
                                    class_3417.field_14834, class_3419.field_15251, 1.0f, 1.5f);
                        }
                    }

                    // Blaze: Discard Blaze fireballs
                    for (class_1545 blaze : serverWorld.method_8390(
                            class_1545.class, playerEntity.method_5829().method_1014(40), e -> true)) {
                        for (class_1677 fireball : serverWorld.method_8390(
                                class_1677.class, blaze.method_5829().method_1014(10),
                                f -> f.method_24921() == blaze)) {
                            // Follows the same steps as the ghast loop, with the player box grown
                            // by 40, 25 particles and pitch 1.4.
                            double x = fireball.method_23317(), y = fireball.method_23318(), z = fireball.method_23321();
                            fireball.method_31472();
                            serverWorld.method_65096(class_2398.field_11202,
                                    x, y, z, 25, 0.4, 0.4, 0.4, 0.1);
                            serverWorld.method_8396(null, fireball.method_24515(),
                                    class_3417.field_14834, class_3419.field_15251, 1.0f, 1.4f);
                        }
                    }

                    // IRON GOLEMS: Calm down when close
                    for (class_1439 golem : serverWorld.method_8390(
                            class_1439.class, playerEntity.method_5829().method_1014(10), e -> true)) {
                        // This runs every tick for each class_1439 whose box meets the player's
                        // box grown by 10, so a golem stays calm only while it remains in range.
                        golem.method_5980(null);
                        golem.method_5942().method_6340();
                        golem.method_19540(false);
                    }

                    // Slimes: Pop when close
                    for (class_1621 slime : serverWorld.method_8390(class_1621.class,
                            playerEntity.method_5829().method_1014(5), e -> true)) {
                        // The box grown by 5 is a cube, and method_5739 narrows it to a distance
                        // below 2.5. A slime 4 units away on x is in the box but is kept.
                        if (slime.method_5739(playerEntity) < 2.5f) {
                            serverWorld.method_65096(class_2398.field_11204,
                                    slime.method_23317(), slime.method_23318() + 0.5, slime.method_23321(),
                                    15, 0.3, 0.3, 0.3, 0.02);
                            serverWorld.method_8396(null, slime.method_24515(),
                                    class_3417.field_14763, class_3419.field_15251, 1.0f, 1.2f);
                            slime.method_31472();
                        }
                    }

                    // HOGLINS: Discard Hoglins within 3 blocks
                    for (class_4760 hoglin : serverWorld.method_8390(class_4760.class,
                            playerEntity.method_5829().method_1014(3), e -> true)) {
                        serverWorld.method_65096(class_2398.field_11251,
                                hoglin.method_23317(), hoglin.method_23318(), hoglin.method_23321(),
                                20, 0.5, 0.5, 0.5, 0.02);
                        serverWorld.method_8396(null, hoglin.method_24515(),
                                class_3417.field_22261, class_3419.field_15251, 1.0f, 1.2f);
                        hoglin.method_31472();
                    }

                    // MOB ARROWS: Send them back toward their shooter
                    for (class_1665 projectile : serverWorld.method_8390(
                            class_1665.class, playerEntity.method_5829().method_1014(12),
                            p -> p.method_24921() instanceof class_1308)) {
                        // The filter above already requires the owner to be a class_1308, which
                        // excludes null. The owner is read again here, and the null check covers
                        // that second read.
                        class_1297 owner = projectile.method_24921();
                        if (owner == null) continue;
                        // The target's y is owner.method_23323(0.5), not the owner's base y.
                        double dx = owner.method_23317() - projectile.method_23317();
                        double dy = owner.method_23323(0.5) - projectile.method_23318();
                        double dz = owner.method_23321() - projectile.method_23321();
                        // Example: dx 3, dy 0, dz 4 gives length 5, which normalizes to (0.6, 0,
                        // 0.8) and becomes velocity (1.5, 0, 2.0). A length of 0 is skipped,
                        // because dividing by zero would give NaN.
                        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
                        if (length == 0) continue;
                        // Normalize
                        dx /= length;
                        dy /= length;
                        dz /= length;
                        // Redirect the projectile toward its owner
                        projectile.method_18800(dx * 2.5, dy * 2.5, dz * 2.5);
                        // Remove arrows that have been around too long
                        if (projectile.field_6012 >= 60) {
                            // The redirect runs on each tick the projectile is in range, and then
                            // one last time in the tick where field_6012 reaches 60, before it is
                            // removed.
                            projectile.method_31472();
                        }
                    }

                    // HOSTILES: Discard nearby hostile mobs, except withers
                    for (class_1588 mob : serverWorld.method_8390(
                            class_1588.class, playerEntity.method_5829().method_1014(3),
                                e -> !(e instanceof class_1528)
                        ))
                    {

                        // Any class_1588 whose box meets the player's box grown by 3 is removed
                        // outright, except a class_1528, which the filter above lets through.
                        serverWorld.method_65096(class_2398.field_11251,
                                mob.method_23317(), mob.method_23318() + 1, mob.method_23321(), 20, 0.5, 0.5, 0.5, 0.02);
                        serverWorld.method_8396(null, mob.method_24515(),
                                class_3417.field_21872, class_3419.field_15245, 1.0f, 1.2f);

                        mob.method_31472();
                    }


                    // ================= FALLING BLOCK LOGIC =================
                    // Break falling blocks that come close to the player (within 3 blocks)
                    for (class_1540 fb : serverWorld.method_8390(
                            class_1540.class, playerEntity.method_5829().method_1014(3),
                            e -> true)) {
                        // The block at the falling entity's position is broken with true as the
                        // second argument, and only then is the entity discarded.
                        serverWorld.method_65096(class_2398.field_50245,
                                fb.method_23317(), fb.method_23318(), fb.method_23321(), 20, 0.4, 0.4, 0.4, 0.03);
                        serverWorld.method_8396(null, fb.method_24515(),
                                class_3417.field_37329, class_3419.field_15245, 1.0f, 0.8f);
                        // Break the block at its position, then discard
                        serverWorld.method_22352(fb.method_24515(), true);
                        fb.method_31472();
                    }

                    // Replace nearby blocks within player's 7x5x7 area
                    for (class_2338 pos : class_2338.method_10097(
                            playerEntity.method_24515().method_10069(-3, -2, -3),
                            playerEntity.method_24515().method_10069(3, 2, 3))) {
                        // method_10097 walks the inclusive corner range, -3 to 3 on x and z and -2
                        // to 2 on y, which makes 7 * 5 * 7 = 245 positions per player per tick.
                        class_2680 state = serverWorld.method_8320(pos);
                        if (state.method_27852(class_2246.field_16999)) {
                            // The replacement is the default state of field_10428. The second
                            // check below tests the state read before this write, so a replaced
                            // position is not read again.
                            serverWorld.method_8501(pos, class_2246.field_10428.method_9564());
                            serverWorld.method_65096(class_2398.field_11203,
                                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                                    10, 0.2, 0.2, 0.2, 0.02);
                        }
                        if (state.method_27852(class_2246.field_10606)) {
                            serverWorld.method_8501(pos, class_2246.field_10428.method_9564());
                            serverWorld.method_65096(class_2398.field_11203,
                                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                                    10, 0.2, 0.2, 0.2, 0.02);
                        }
                    }

                    // Break matching blocks inside the 3x4x3 player area
                    for (class_2338 pos : class_2338.method_10097(
                            playerEntity.method_24515().method_10069(-1, -1, -1),
                            playerEntity.method_24515().method_10069(1, 2, 1))) {
                        // The corners run from -1 to 1 on x and z and from -1 to 2 on y, which
                        // makes 3 * 4 * 3 = 36 positions.
                        class_2680 state = serverWorld.method_8320(pos);
                        if (state.method_27852(class_2246.field_10029)) {
                            // Uses the same method_22352(pos, true) call as the falling-block
                            // rule, and only for field_10029.
                            serverWorld.method_22352(pos, true);
                            serverWorld.method_65096(class_2398.field_11251,
                                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                                    10, 0.2, 0.2, 0.2, 0.02);
                        }
                    }

                    // TNT: Replace primed TNT within 20 blocks with fuse <= 5 by a block
                    for (class_1541 tnt : serverWorld.method_8390(
                            class_1541.class, playerEntity.method_5829().method_1014(20), e -> true)) {
                        // Only TNT with a fuse of at most 5 is replaced. Others in range are
                        // checked again on later ticks.
                        if (tnt.method_6969() <= 5) {
                            // The position is taken before the discard and then given a
                            // field_10375 default state, whatever block was there before.
                            class_2338 pos = tnt.method_24515();
                            tnt.method_31472();
                            serverWorld.method_8501(pos, class_2246.field_10375.method_9564());
                            // The particles go at the integer corner of the position, without the
                            // +0.5 offset used by the block rules above.
                            serverWorld.method_65096(class_2398.field_11251,
                                    pos.method_10263(), pos.method_10264(), pos.method_10260(), 20,
                                    0.3, 0.3, 0.3, 0.02);
                            serverWorld.method_8396(null, pos,
                                    class_3417.field_15102, class_3419.field_15245, 1.0f, 1.0f);
                        }
                    }

                    // ================= WITHER DESPAWN ANNOUNCEMENT =================
                    for (class_1528 wither : serverWorld.method_8390(
                            class_1528.class, playerEntity.method_5829().method_1014(50), e -> true)) {
                        // The wither goes only once its age is at least 60 and its invulnerable timer is
                        // at most 1. The broadcast reaches every player, and the wither is
                        // discarded right after.
                        if (wither.field_6012 >= 60 && wither.method_6884() <= 1) {
                            // A wither that doesn't meet both conditions yet is checked again on
                            // each later tick while any player is within the player's box grown by
                            // 50.
                            serverWorld.method_8396(null, wither.method_24515(),
                                    class_3417.field_14865, class_3419.field_61058, 1.0f, 1.2f);

                            // method_43514 is called on the server's player list, so the message
                            // does not depend on which player's scan found the wither.
                            server.method_3760().method_43514(
                                    class_2561.method_43470("Wither has left the game").method_27692(class_124.field_1054),
                                    false
                            );
                            wither.method_31472();
                        }
                    }
                }

                // ================= RESET FALL DISTANCE =================
                playerEntity.field_6017 = 0.0;
            }
        });
    }
}
