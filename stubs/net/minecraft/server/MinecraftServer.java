// Stand-in for Minecraft's MinecraftServer (Minecraft is not served here): its worlds, its players, and a
// tick that ages every entity by one, then fires END_SERVER_TICK.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final List<class_3218> worlds = new ArrayList<>();
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() { return playerManager; }
    public Iterable<class_3218> method_3738() { return worlds; }

    /** Host: a new world under this key. */
    public class_3218 addWorld(String key) {
        class_3218 world = new class_3218(key);
        worlds.add(world);
        return world;
    }

    /** Host: a player joins, standing in world at x, y, z. */
    public class_3222 addPlayer(class_3218 world, double x, double y, double z) {
        class_3222 player = world.spawn(new class_3222(), x, y, z);
        playerManager.method_14571().add(player);
        return player;
    }

    public void tick() {
        for (class_3218 world : worlds) for (class_1297 entity : world.entities) entity.field_6012++;
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
