/*
 * Checks that two calls to ModLoader.load create the main entrypoint, then the client one, exactly
 * once, because the second call returns early when entrypoints is not empty.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import com.example.client.RandomModClient;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.ModLoader;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void theLoaderRunsBothEntrypointsOfFabricModJsonOnce() throws Exception {
        ModLoader.load(EnvType.CLIENT);
        ModLoader.load(EnvType.CLIENT);
        assertEquals(List.of(RandomMod.class, RandomModClient.class), ModLoader.entrypoints.stream().map(Object::getClass).toList());
    }
}
