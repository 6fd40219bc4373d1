package net.minecraft;

/** Minecraft 1.21.1 stand-in: Enchantments, the keys of the four protections and their registration. */
public final class class_1893 {
    public static final class_5321<class_1887> field_9111 = class_5321.of("enchantment", "protection");
    public static final class_5321<class_1887> field_9095 = class_5321.of("enchantment", "fire_protection");
    public static final class_5321<class_1887> field_9107 = class_5321.of("enchantment", "blast_protection");
    public static final class_5321<class_1887> field_9096 = class_5321.of("enchantment", "projectile_protection");

    private class_1893() {
    }

    static void bootstrap(class_2378<class_1887> registry) {
        for (class_5321<class_1887> key : new class_5321[] {field_9111, field_9095, field_9107, field_9096}) {
            registry.add(key, new class_1887(4));
        }
    }
}
