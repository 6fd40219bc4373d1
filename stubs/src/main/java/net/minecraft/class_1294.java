package net.minecraft;

/** Minecraft 1.21.1 stand-in: StatusEffects, the effects the mod gives, by id. */
public final class class_1294 {
    public static final class_2960 field_5904 = class_2960.method_60655("minecraft", "speed");
    public static final class_2960 field_5905 = class_2960.method_60655("minecraft", "invisibility");

    private class_1294() {
    }
}
