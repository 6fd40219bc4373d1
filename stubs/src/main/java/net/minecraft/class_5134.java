package net.minecraft;

/** Minecraft 1.21.1 stand-in: EntityAttributes, the attributes the mod changes, by id. */
public final class class_5134 {
    /**
     * Plain ids here; Minecraft's constants are attribute registry entries.
     */
    public static final class_2960 field_23716 = class_2960.method_60655("minecraft", "generic.max_health");
    public static final class_2960 field_23717 = class_2960.method_60655("minecraft", "generic.follow_range");
    public static final class_2960 field_23718 = class_2960.method_60655("minecraft", "generic.knockback_resistance");
    public static final class_2960 field_23719 = class_2960.method_60655("minecraft", "generic.movement_speed");

    private class_5134() {
    }
}
