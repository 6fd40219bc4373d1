package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_8710;

/** Fabric API stand-in: PacketSender, which sends a payload to the player it belongs to. */
@FunctionalInterface
public interface PacketSender {
    void sendPacket(class_8710 payload);
}
