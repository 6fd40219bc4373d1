package net.minecraft;

/** Minecraft 1.21.1 stand-in: ClientPlayerEntity, the client's own player. */
public class class_746 extends class_1657 {

    public class_746(class_1937 world) {
        super(world);
    }
}
