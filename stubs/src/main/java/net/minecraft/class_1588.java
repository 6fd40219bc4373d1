package net.minecraft;

/** Minecraft 1.21.1 stand-in: HostileEntity. */
public class class_1588 extends class_1308 {

    public class_1588(class_1937 world) {
        super(world);
    }
}
