package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Minecraft 1.21.1 stand-in: DataTracker, an entity's tracked values. */
public class class_2945 {
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    /**
     * Accepts unregistered keys; the game throws for them.
     */
    public <T> void method_12778(class_2940<T> data, T value) {
        values.put(data, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(class_2940<T> data) {
        return (T) values.get(data);
    }

    void copyFrom(class_2945 other) {
        values.putAll(other.values);
    }
}
