package net.minecraft;

/** Minecraft 1.21.1 stand-in: RenderTickCounter; the HUD is handed one but reads nothing from it. */
public interface class_9779 {
}
