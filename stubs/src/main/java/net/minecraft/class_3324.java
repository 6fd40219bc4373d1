package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;

/** Minecraft 1.21.1 stand-in: PlayerManager; a join puts the player in a world and fires Fabric's JOIN event, as Fabric API's hook does. */
public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 join(class_3218 world, BiConsumer<class_8710.class_9154<?>, class_9129> connection) {
        class_3222 player = new class_3222(world);
        player.networkHandler = new class_3244(player, connection);
        players.add(player);
        world.method_8649(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.networkHandler,
                payload -> ServerPlayNetworking.send(player, payload), server);
        return player;
    }
}
