package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Minecraft 1.21.1 stand-in: ItemStack, one item with its data components. */
public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null);

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 getItem() {
        return item;
    }

    public boolean method_7960() {
        return item == null;
    }

    public <T> void method_57379(class_9331<? super T> type, T value) {
        components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(class_9331<? extends T> type) {
        // Sees only components set here; the game adds the item's defaults.
        return (T) components.get(type);
    }
}
