package net.minecraft;

/** Minecraft 1.21.1 stand-in: SpiderEntity. */
public class class_1628 extends class_1588 {

    public class_1628(class_1937 world) {
        super(world);
    }
}
