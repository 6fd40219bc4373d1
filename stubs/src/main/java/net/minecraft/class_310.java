package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.server.MinecraftServer;

/**
 * Minecraft 1.21.1 stand-in: MinecraftClient. It joins a server, queues the tasks handed to it, and renders a frame:
 * queued tasks first, then the HUD through Fabric's HudRenderCallback, as Fabric API's hook does, into a recording DrawContext.
 */
public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window;
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public class_310(int scaledWidth) {
        window = new class_1041(scaledWidth);
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void execute(Runnable task) {
        // Tasks always wait for render; the game runs one at once on its own thread when nothing
        // is queued.
        tasks.add(task);
    }

    /** Joins the server's overworld; what the server sends this player reaches this client. */
    public class_3222 joinServer(MinecraftServer server) {
        field_1724 = new class_746(new class_1937(class_1937.field_25179, true, server.getRegistryManager()));
        return server.method_3760().join(server.method_3847(class_1937.field_25179),
                (id, buf) -> ClientPlayNetworking.receive(this, id, buf));
    }

    public class_332 render() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
            task.run();
        }
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() {
        });
        return context;
    }
}
