package net.minecraft;

/** Minecraft 1.21.1 stand-in: TextRenderer, with the same width for every character. */
public class class_327 {
    private static final int CHAR_WIDTH = 6;

    public int method_1727(String text) {
        return text.codePointCount(0, text.length()) * CHAR_WIDTH;
    }
}
