package net.minecraft;

/** Minecraft 1.21.1 stand-in: Identifier, a namespaced id. */
public record class_2960(String namespace, String path) {

    /**
     * Skips the game's character check.
     */
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
