package net.minecraft;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.MinecraftServer;

/** Minecraft 1.21.1 stand-in: Entity, with its world, position, data tracker, command tags and an age that counts up each tick. */
public class class_1297 {
    public int field_6012;

    private final class_1937 world;
    private final class_2945 dataTracker = new class_2945();
    private final Set<String> commandTags = new HashSet<>();
    private double x;
    private double y;
    private double z;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public void tick() {
        field_6012++;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world instanceof class_3218 serverWorld ? serverWorld.method_8503() : null;
    }

    public class_2945 method_5841() {
        return dataTracker;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_24203(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean method_5780(String tag) {
        // Tags have no limit here, while the game refuses tags past 1024 and returns false.
        return commandTags.add(tag);
    }

    /** Takes on what the original saved, as a reloaded entity does: all but its age, which the game never saves. */
    public void method_5878(class_1297 original) {
        dataTracker.copyFrom(original.dataTracker);
        commandTags.addAll(original.commandTags);
        method_24203(original.x, original.y, original.z);
    }
}
