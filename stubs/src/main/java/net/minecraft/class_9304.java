package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Minecraft 1.21.1 stand-in: ItemEnchantmentsComponent, the enchantments on a stack and their levels. */
public class class_9304 {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    private final Map<class_6880<class_1887>, Integer> enchantments;

    private class_9304(Map<class_6880<class_1887>, Integer> enchantments) {
        this.enchantments = Map.copyOf(enchantments);
    }

    public int getLevel(class_6880<class_1887> enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    /** ItemEnchantmentsComponent.Builder: starts from a component, keeps the higher level of each enchantment. */
    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> enchantments;

        public class_9305(class_9304 component) {
            enchantments = new LinkedHashMap<>(component.enchantments);
        }

        public void method_57550(class_6880<class_1887> enchantment, int level) {
            if (level > 0) {
                // No cap on the level here, where Minecraft limits it to 255.
                enchantments.merge(enchantment, level, Math::max);
            }
        }

        public class_9304 method_57549() {
            return new class_9304(enchantments);
        }
    }
}
