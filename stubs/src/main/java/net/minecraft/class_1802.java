package net.minecraft;

/** Minecraft 1.21.1 stand-in: Items, the armour the mod hands out. */
public final class class_1802 {
    public static final class_1792 field_8267 = new class_1792("leather_helmet");
    public static final class_1792 field_8577 = new class_1792("leather_chestplate");
    public static final class_1792 field_8743 = new class_1792("iron_helmet");
    public static final class_1792 field_8523 = new class_1792("iron_chestplate");
    public static final class_1792 field_8396 = new class_1792("iron_leggings");
    public static final class_1792 field_8660 = new class_1792("iron_boots");
    public static final class_1792 field_22027 = new class_1792("netherite_helmet");
    public static final class_1792 field_22028 = new class_1792("netherite_chestplate");
    public static final class_1792 field_22029 = new class_1792("netherite_leggings");
    public static final class_1792 field_22030 = new class_1792("netherite_boots");

    private class_1802() {
    }
}
