package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/** Minecraft 1.21.1 stand-in: LivingEntity, with health, attribute base values, status effects and equipment. */
public class class_1309 extends class_1297 {
    protected final Map<class_2960, class_1324> attributes = new HashMap<>();
    private final Map<class_2960, class_1293> statusEffects = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;

    public class_1309(class_1937 world) {
        super(world);
        attributes.put(class_5134.field_23716, new class_1324(20.0));
        attributes.put(class_5134.field_23719, new class_1324(0.7));
        attributes.put(class_5134.field_23718, new class_1324(0.0));
        health = method_6063();
    }

    public class_1324 method_5996(class_2960 attribute) {
        return attributes.get(attribute);
    }

    public float method_6063() {
        return (float) method_5996(class_5134.field_23716).method_6201();
    }

    public float getHealth() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    /**
     * Heals even from zero health; the game's heal does nothing unless health is above zero.
     */
    public void heal(float amount) {
        method_6033(health + amount);
    }

    /**
     * Takes off the whole amount and always returns true; the game's also weighs invulnerability
     * and armour, and can return false.
     */
    public boolean damage(class_1282 source, float amount) {
        method_6033(health - amount);
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        statusEffects.put(effect.getEffectType(), effect);
        return true;
    }

    public class_1293 getStatusEffect(class_2960 effect) {
        return statusEffects.get(effect);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    @Override
    public void method_5878(class_1297 original) {
        super.method_5878(original);
        class_1309 living = (class_1309) original;
        living.attributes.forEach((id, attribute) -> attributes.put(id, new class_1324(attribute.method_6201())));
        statusEffects.putAll(living.statusEffects);
        equipment.putAll(living.equipment);
        health = living.health;
    }
}
