// Stand-in for Fabric Loader's start (Fabric Loader is not served here): reads fabric.mod.json from the
// class path and runs its entrypoints, once per run.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;

public final class ModLoader {
    /** Every entrypoint created, in the order they ran. */
    public static final List<Object> entrypoints = new ArrayList<>();

    public static synchronized void load(EnvType env) throws Exception {
        if (!entrypoints.isEmpty()) return;
        JsonObject points;
        try (Reader in = new InputStreamReader(ModLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            points = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (Object main : create(points, "main")) ((ModInitializer) main).onInitialize();
        if (env == EnvType.CLIENT) for (Object client : create(points, "client")) ((ClientModInitializer) client).onInitializeClient();
    }

    private static List<Object> create(JsonObject points, String kind) throws Exception {
        List<Object> created = new ArrayList<>();
        if (points.has(kind)) for (JsonElement name : points.getAsJsonArray(kind)) created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        entrypoints.addAll(created);
        return created;
    }
}
