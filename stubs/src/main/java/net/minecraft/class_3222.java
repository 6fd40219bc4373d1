package net.minecraft;

/** Minecraft 1.21.1 stand-in: ServerPlayerEntity, a joined player and its connection. */
public class class_3222 extends class_1657 {
    public class_3244 networkHandler;

    public class_3222(class_3218 world) {
        super(world);
    }
}
