package net.minecraft;

/** Minecraft 1.21.1 stand-in: Formatting, the chat colours and styles the mod uses. */
public enum class_124 {
    field_1054, // YELLOW
    field_1061, // RED
    field_1065, // GOLD
    field_1067, // BOLD
    field_1075, // AQUA
    field_1076 // LIGHT_PURPLE
}
