package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Minecraft 1.21.1 stand-in: NbtCompound; a missing or other-typed key reads as zero, as in the game. */
public class class_2487 {
    private final Map<String, Object> entries = new HashMap<>();

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public int method_10550(String key) {
        // Gives 0 for a stored long; the game converts any number.
        return entries.get(key) instanceof Integer value ? value : 0;
    }

    public void method_10544(String key, long value) {
        entries.put(key, value);
    }

    public long method_10537(String key) {
        return entries.get(key) instanceof Long value ? value : 0L;
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, value);
    }

    public boolean method_10577(String key) {
        return entries.get(key) instanceof Boolean value && value;
    }
}
