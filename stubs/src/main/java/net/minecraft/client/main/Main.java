package net.minecraft.client.main;

import java.util.HashMap;
import java.util.List;

import net.fabricmc.loader.impl.ModLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.server.MinecraftServer;

/**
 * Minecraft 1.21.1 stand-in: the game's start, reduced to the README's example. Run with the stand-in loader as the
 * system class loader, it has the loader initialize the mod, starts a server that one local player joins through the
 * client, runs the given number of in-game days, prints each chat message as it arrives, and at the end prints the
 * HUD frame that the client renders.
 */
public final class Main {
    private static final int TICKS_PER_DAY = 24000;
    private static final int SCALED_WINDOW_WIDTH = 427;

    private Main() {
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        ModLoader.initializeMods();
        MinecraftServer server = new MinecraftServer(new HashMap<>());
        class_310 client = new class_310(SCALED_WINDOW_WIDTH);
        List<class_2561> chat = client.joinServer(server).getMessages();
        int printed = 0;
        for (long tick = 0; tick < Long.parseLong(args[0]) * TICKS_PER_DAY; tick++) {
            server.tick();
            for (; printed < chat.size(); printed++) {
                System.out.println("[chat] " + chat.get(printed).getString());
            }
        }
        class_332 frame = client.render();
        System.out.println("HUD frame:");
        frame.fills().forEach(System.out::println);
        frame.texts().forEach(System.out::println);
    }
}
