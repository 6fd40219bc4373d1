package net.minecraft;

/**
 * Minecraft 1.21.1 stand-in: HungerManager. Exhaustion past 4 costs a point of saturation, then of food;
 * with food at 18 or more a hurt player heals 1 each time the food tick timer reaches 80.
 */
public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private float field_7752;
    private int field_7755;

    public void update(class_1657 player) {
        if (field_7752 > 4.0F) {
            field_7752 -= 4.0F;
            if (saturationLevel > 0.0F) {
                saturationLevel = Math.max(saturationLevel - 1.0F, 0.0F);
            } else {
                foodLevel = Math.max(foodLevel - 1, 0);
            }
        }
        if (foodLevel >= 18 && player.getHealth() < player.method_6063()) {
            if (++field_7755 >= 80) {
                player.heal(1.0F);
                addExhaustion(6.0F);
                field_7755 = 0;
            }
        } else {
            field_7755 = 0;
        }
    }

    public void addExhaustion(float exhaustion) {
        field_7752 = Math.min(field_7752 + exhaustion, 40.0F);
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }
}
