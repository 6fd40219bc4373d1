package net.minecraft;

/** Minecraft 1.21.1 stand-in: GameOptions, reduced to the F1 hidden-HUD switch. */
public class class_315 {
    public boolean field_1842;
}
