package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Minecraft 1.21.1 stand-in: DrawContext, which records each fill and text it is asked to draw, so a frame can be read back. */
public class class_332 {
    private final List<Fill> fills = new ArrayList<>();
    private final List<Text> texts = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills.add(new Fill(x1, y1, x2, y2, color));
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        // Only the plain string is kept, so formatting on the text is lost, and nothing is drawn.
        texts.add(new Text(text.getString(), x, y, color));
        return x + textRenderer.method_1727(text.getString());
    }

    public List<Fill> fills() {
        return fills;
    }

    public List<Text> texts() {
        return texts;
    }

    public record Fill(int x1, int y1, int x2, int y2, int color) {
        @Override
        public String toString() {
            return String.format("fill (%d, %d)-(%d, %d) colour %08X", x1, y1, x2, y2, color);
        }
    }

    public record Text(String text, int x, int y, int color) {
        @Override
        public String toString() {
            return String.format("text \"%s\" at (%d, %d) colour %06X", text, x, y, color);
        }
    }
}
