package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

/** Fabric API stand-in: ServerPlayNetworking; a payload is encoded with its registered codec and sent over the player's connection. */
public final class ServerPlayNetworking {

    private ServerPlayNetworking() {
    }

    public static void send(class_3222 player, class_8710 payload) {
        class_9129 buf = new class_9129();
        PayloadTypeRegistry.playS2C().codec(payload.method_56479()).encode(buf, payload);
        player.networkHandler.send(payload.method_56479(), buf);
    }
}
