package net.minecraft;

/** Minecraft 1.21.1 stand-in: Enchantment, reduced to its maximum level. */
public record class_1887(int maxLevel) {

    public int method_8183() {
        return maxLevel;
    }
}
