package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Fabric Loader stand-in: reads the mod's fabric.mod.json, starts the real Mixin with the mod's mixin
 * configs before the first game or mod class is defined, and calls the mod's entrypoints.
 */
public final class ModLoader {
    private static JsonObject metadata;
    private static boolean modsInitialized;

    private ModLoader() {
    }

    static synchronized byte[] transform(String name, byte[] bytes) {
        if (MixinService.transformer == null) {
            startMixin();
        }
        return MixinService.transformer.transformClassBytes(name, name, bytes);
    }

    private static void startMixin() {
        MixinBootstrap.init();
        // Only plain string entries work here, and a missing array throws; Fabric Loader also
        // takes objects with config and environment, and treats the array as optional.
        for (JsonElement config : metadata().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin could not be started", e);
        }
    }

    /** Calls the mod's main entrypoints, then its client ones, once a run, as Fabric Loader does when the game starts. */
    public static synchronized void initializeMods() throws ReflectiveOperationException {
        if (modsInitialized) {
            return;
        }
        modsInitialized = true;
        JsonObject entrypoints = metadata().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) newInstance(name)).onInitialize();
        }
        // Client entrypoints run here on every side; Fabric Loader runs them only in a client.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) newInstance(name)).onInitializeClient();
        }
    }

    private static Object newInstance(JsonElement name) throws ReflectiveOperationException {
        return Class.forName(name.getAsString(), true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance();
    }

    private static synchronized JsonObject metadata() {
        if (metadata == null) {
            try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
                metadata = new JsonParser().parse(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("fabric.mod.json could not be read", e);
            }
        }
        return metadata;
    }
}
