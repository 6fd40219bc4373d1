package net.minecraft;

/** Minecraft 1.21.1 stand-in: Heightmap, here only the home of its types. */
public class class_2902 {

    /** Heightmap.Type. */
    public enum class_2903 {
        field_13197 // MOTION_BLOCKING
    }
}
