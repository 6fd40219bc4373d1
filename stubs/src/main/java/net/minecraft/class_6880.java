package net.minecraft;

/** Minecraft 1.21.1 stand-in: RegistryEntry, a registered value. */
public interface class_6880<T> {

    T comp_349();

    /** RegistryEntry.Reference: an entry that knows its key. */
    record class_6883<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
    }
}
