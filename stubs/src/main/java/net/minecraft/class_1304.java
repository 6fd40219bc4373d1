package net.minecraft;

/** Minecraft 1.21.1 stand-in: EquipmentSlot, the armour slots. */
public enum class_1304 {
    field_6169, // HEAD
    field_6174, // CHEST
    field_6172, // LEGS
    field_6166 // FEET
}
