package net.minecraft;

/** Minecraft 1.21.1 stand-in: StatusEffectInstance, an effect with its duration and amplifier. */
public class class_1293 {
    private final class_2960 type;
    private final int duration;
    private final int amplifier;

    /**
     * Ignores the three flags, which Minecraft's StatusEffectInstance stores.
     */
    public class_1293(class_2960 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_2960 getEffectType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }
}
