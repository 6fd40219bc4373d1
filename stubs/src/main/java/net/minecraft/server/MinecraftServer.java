package net.minecraft.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

/**
 * Minecraft 1.21.1 stand-in: MinecraftServer. It ticks the overworld and the nether, then fires Fabric's
 * END_SERVER_TICK as Fabric API's hook does; the overworld keeps its saved data in the save it is started on.
 */
public class MinecraftServer {
    private final class_5455 registryManager = new class_5455();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);

    public MinecraftServer(Map<String, class_2487> save) {
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, save));
        worlds.put(class_1937.THE_NETHER, new class_3218(this, class_1937.THE_NETHER, new HashMap<>()));
    }

    public void tick() {
        worlds.values().forEach(class_3218::tick);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void save() {
        worlds.values().forEach(world -> world.method_17983().save());
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_5455 getRegistryManager() {
        return registryManager;
    }
}
