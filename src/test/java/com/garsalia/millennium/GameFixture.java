package com.garsalia.millennium;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.impl.ModLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** A server on a save, with the mod loaded as the loader loads it, and a client whose player has joined. */
class GameFixture {
    final Map<String, class_2487> save;
    final MinecraftServer server;
    final class_3218 overworld;
    final class_310 client = new class_310(427);
    final class_3222 player;

    GameFixture() {
        this(new HashMap<>());
    }

    GameFixture(Map<String, class_2487> save) {
        try {
            // Mods are initialized before the server and client exist, so listeners they register
            // are in place for the first join and tick. A reflective failure is rethrown
            // unchecked, so test constructors need no throws clause.
            ModLoader.initializeMods();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The map is kept, not copied, so a fixture built on it after server.save() starts from
        // that save.
        this.save = save;
        server = new MinecraftServer(save);
        overworld = server.method_3847(class_1937.field_25179);
        player = client.joinServer(server);
    }

    /** Sets the time to the start of that day, as /time set does, and runs one periodic check. */
    GameFixture atYear(long years) {
        // A day of 24000 ticks counts as one year: year 25 sets the time to 600000.
        overworld.setTimeOfDay(years * 24000);
        ticks(20);
        return this;
    }

    void ticks(int count) {
        for (int tick = 0; tick < count; tick++) {
            server.tick();
        }
    }

    /** Joins another player, whose connection decodes what it is sent with the payload's codec. */
    class_3222 join(class_3218 world, List<MillenniumSyncPayload> received) {
        return server.method_3760().join(world, (id, buf) -> received.add(MillenniumSyncPayload.CODEC.decode(buf)));
    }

    /** Spawns the entity in the overworld and lets it live its first two ticks. */
    <T extends class_1297> T spawn(T entity) {
        overworld.method_8649(entity);
        ticks(2);
        return entity;
    }

    static List<String> chat(class_1657 player) {
        return player.getMessages().stream().map(class_2561::getString).toList();
    }

    List<String> hud() {
        return client.render().texts().stream().map(text -> text.text()).toList();
    }
}
