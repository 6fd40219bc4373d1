package net.minecraft;

/** Minecraft 1.21.1 stand-in: DataComponentTypes, the component types the mod sets. */
public final class class_9334 {
    public static final class_9331<class_9304> field_49633 =
            new class_9331<>(class_2960.method_60655("minecraft", "enchantments"));

    private class_9334() {
    }
}
