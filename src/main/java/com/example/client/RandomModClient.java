/*
 * Client-side Fabric entry point whose initializer is empty, so no client setup runs.
 */
package com.example.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Limits this class to the client environment.
 */
@Environment(EnvType.CLIENT)
public class RandomModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() { }
}
