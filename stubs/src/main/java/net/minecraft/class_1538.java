package net.minecraft;

/** Minecraft 1.21.1 stand-in: LightningEntity. */
public class class_1538 extends class_1297 {

    public class_1538(class_1937 world) {
        super(world);
    }
}
