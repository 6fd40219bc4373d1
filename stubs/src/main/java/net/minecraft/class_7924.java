package net.minecraft;

/** Minecraft 1.21.1 stand-in: RegistryKeys, the keys of the registries the mod reads. */
public final class class_7924 {
    public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.of("root", "enchantment");

    private class_7924() {
    }
}
