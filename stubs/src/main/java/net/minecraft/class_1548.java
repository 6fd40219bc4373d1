package net.minecraft;

/** Minecraft 1.21.1 stand-in: CreeperEntity, whose charged state is tracked data. */
public class class_1548 extends class_1588 {
    private static final class_2940<Boolean> CHARGED = new class_2940<>();

    /**
     * Not tracked data as in the game; reloads drop it.
     */
    private boolean ignited;

    public class_1548(class_1937 world) {
        super(world);
        method_5841().method_12778(CHARGED, false);
    }

    @Override
    public void tick() {
        super.tick();
    }

    public void method_7004() {
        ignited = true;
    }

    public boolean isIgnited() {
        return ignited;
    }

    public boolean isCharged() {
        return method_5841().get(CHARGED);
    }
}
