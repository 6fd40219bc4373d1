package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Minecraft 1.21.1 stand-in: DynamicRegistryManager, the server's data-driven registries (here the enchantments). */
public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>();
        class_1893.bootstrap(enchantments);
        registries.put(class_7924.field_41265, enchantments);
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // An unknown key gives null here, where Minecraft throws.
        return (class_2378<E>) registries.get(key);
    }
}
