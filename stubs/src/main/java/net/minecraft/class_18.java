package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Supplier;

/** Minecraft 1.21.1 stand-in: PersistentState, world data that its manager saves as NBT when dirty. */
public abstract class class_18 {
    boolean dirty;

    public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup);

    public void method_80() {
        dirty = true;
    }

    /** PersistentState.Type: how a state is created new and how it is read back from its NBT. */
    public record class_8645<T extends class_18>(Supplier<T> constructor,
            BiFunction<class_2487, class_7225.class_7874, T> deserializer, class_4284 type) {
    }
}
