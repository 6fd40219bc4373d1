package net.minecraft;

/** Minecraft 1.21.1 stand-in: Item, known by its name. */
public record class_1792(String name) {

    public class_1799 method_7854() {
        return new class_1799(this);
    }
}
