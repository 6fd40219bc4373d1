package net.minecraft;

/** Minecraft 1.21.1 stand-in: Window, reduced to its scaled width. */
public class class_1041 {
    private final int scaledWidth;

    /**
     * The width is fixed here; the game's Window derives it from framebuffer size and GUI scale.
     */
    public class_1041(int scaledWidth) {
        this.scaledWidth = scaledWidth;
    }

    public int method_4486() {
        return scaledWidth;
    }
}
