package net.minecraft;

/** Minecraft 1.21.1 stand-in: ComponentType, the key of a data component on an item stack. */
public record class_9331<T>(class_2960 id) {
}
