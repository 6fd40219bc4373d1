package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/** Minecraft 1.21.1 stand-in: Registry, values held under their keys as registry entries. */
public class class_2378<T> {
    private final Map<class_5321<T>, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public void add(class_5321<T> key, T value) {
        // A duplicate key replaces the entry here; the game throws.
        entries.put(key, new class_6880.class_6883<>(key, value));
    }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(entries.get(key));
    }
}
