package net.minecraft;

import java.util.function.BiConsumer;

/** Minecraft 1.21.1 stand-in: ServerPlayNetworkHandler, a player's connection, which carries payload bytes to its client. */
public class class_3244 {
    public final class_3222 player;
    private final BiConsumer<class_8710.class_9154<?>, class_9129> connection;

    public class_3244(class_3222 player, BiConsumer<class_8710.class_9154<?>, class_9129> connection) {
        this.player = player;
        this.connection = connection;
    }

    public void send(class_8710.class_9154<?> id, class_9129 buf) {
        // The payload arrives at once here, not over a network connection.
        connection.accept(id, buf);
    }
}
