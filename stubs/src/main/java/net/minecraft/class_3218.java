package net.minecraft;

import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

/** Minecraft 1.21.1 stand-in: ServerWorld, with its server, its saved data and explosions. */
public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 persistentStateManager;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, Map<String, class_2487> savedData) {
        super(key, false, server.getRegistryManager());
        this.server = server;
        this.persistentStateManager = new class_26(savedData, server.getRegistryManager());
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }

    /** Damages each living entity within twice the power, the game's way: more the nearer, none beyond. */
    public void createExplosion(class_1297 entity, double x, double y, double z, float power) {
        double radius = power * 2.0;
        for (class_1297 target : List.copyOf(getEntities())) {
            double distance = Math.sqrt(Math.pow(target.method_23317() - x, 2)
                    + Math.pow(target.method_23318() - y, 2) + Math.pow(target.method_23321() - z, 2)) / radius;
            if (target != entity && target instanceof class_1309 living && distance <= 1.0) {
                // Minecraft scales impact by how much of the target the blast can reach; here it
                // is never reduced, and no blocks break.
                double impact = 1.0 - distance;
                living.damage(new class_1282("explosion", entity), (float) ((impact * impact + impact) / 2.0 * 7.0 * radius + 1.0));
            }
        }
    }
}
