package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Minecraft 1.21.1 stand-in: PersistentStateManager, which loads states from a save and writes the dirty ones back. */
public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> save;
    private final class_7225.class_7874 registryLookup;

    public class_26(Map<String, class_2487> save, class_7225.class_7874 registryLookup) {
        this.save = save;
        this.registryLookup = registryLookup;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) loaded.computeIfAbsent(id, key -> save.containsKey(key)
                ? type.deserializer().apply(save.get(key), registryLookup)
                : type.constructor().get());
    }

    public void save() {
        loaded.forEach((id, state) -> {
            if (state.dirty) {
                // Keeps the bare NBT; the game wraps it under "data" with a data version in a
                // file.
                save.put(id, state.method_75(new class_2487(), registryLookup));
                state.dirty = false;
            }
        });
    }
}
