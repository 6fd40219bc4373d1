package net.minecraft;

/** Minecraft 1.21.1 stand-in: RegistryKey, the id of a value within the registry named by {@code registry}. */
public record class_5321<T>(class_2960 registry, class_2960 value) {

    static <T> class_5321<T> of(String registry, String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", registry), class_2960.method_60655("minecraft", path));
    }
}
