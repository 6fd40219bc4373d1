package net.minecraft;

/** Minecraft 1.21.1 stand-in: DataFixTypes; the mod passes none, so the stand-in has no data fixing. */
public enum class_4284 {
}
