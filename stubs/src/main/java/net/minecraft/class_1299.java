package net.minecraft;

import java.util.function.Function;

/** Minecraft 1.21.1 stand-in: EntityType, which creates its entities. */
public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new);

    private final Function<class_1937, T> factory;

    private class_1299(Function<class_1937, T> factory) {
        this.factory = factory;
    }

    /**
     * Never null here; the game returns null for disabled types.
     */
    public T method_5883(class_1937 world) {
        return factory.apply(world);
    }
}
