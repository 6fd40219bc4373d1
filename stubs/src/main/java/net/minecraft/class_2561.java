package net.minecraft;

/** Minecraft 1.21.1 stand-in: Text, a chat component readable as a plain string. */
public interface class_2561 {

    String getString();

    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }
}
