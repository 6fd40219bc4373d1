package net.minecraft;

/** Minecraft 1.21.1 stand-in: TrackedData, the key of one value in a DataTracker. */
public final class class_2940<T> {
}
