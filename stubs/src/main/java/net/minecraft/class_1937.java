package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Minecraft 1.21.1 stand-in: World, a dimension of flat terrain with a time of day and the entities it ticks. */
public class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.of("dimension", "overworld");
    public static final class_5321<class_1937> THE_NETHER = class_5321.of("dimension", "the_nether");
    /** The first free block above the ground, everywhere: a default superflat world. */
    private static final int FLAT_TOP_Y = -60;

    private final class_5321<class_1937> key;
    private final boolean client;
    private final class_5455 registryManager;
    private final List<class_1297> entities = new ArrayList<>();
    private long timeOfDay;

    public class_1937(class_5321<class_1937> key, boolean client, class_5455 registryManager) {
        this.key = key;
        this.client = client;
        this.registryManager = registryManager;
    }

    public void tick() {
        timeOfDay++;
        for (class_1297 entity : List.copyOf(entities)) {
            entity.tick();
        }
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public boolean method_8608() {
        return client;
    }

    public long method_8532() {
        return timeOfDay;
    }

    public void setTimeOfDay(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public boolean method_8530() {
        return timeOfDay % 24000 < 13000;
    }

    /**
     * The heightmap type, x and z are ignored, so every column has one height.
     */
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        return FLAT_TOP_Y;
    }

    public boolean method_8649(class_1297 entity) {
        // This returns true even for an entity added twice; the game refuses duplicates.
        return entities.add(entity);
    }

    /** Unloads the entity with its chunk and loads back in its place a new one of its type from what it saved. */
    public <T extends class_1297> T reloadEntity(T entity, Function<class_1937, T> type) {
        T loaded = type.apply(this);
        loaded.method_5878(entity);
        entities.set(entities.indexOf(entity), loaded);
        return loaded;
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public class_5455 method_30349() {
        return registryManager;
    }
}
