package net.minecraft;

/** Minecraft 1.21.1 stand-in: EntityAttributeInstance, reduced to its base value. */
public class class_1324 {
    private double baseValue;

    public class_1324(double baseValue) {
        this.baseValue = baseValue;
    }

    public double method_6201() {
        return baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }
}
