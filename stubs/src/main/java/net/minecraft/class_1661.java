package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Minecraft 1.21.1 stand-in: PlayerInventory, 36 slots of unstackable items. */
public class class_1661 {
    private static final int SIZE = 36;

    private final List<class_1799> stacks = new ArrayList<>();

    /**
     * Never merges into matching stacks, unlike Minecraft's insertStack.
     */
    public boolean method_7394(class_1799 stack) {
        if (stacks.size() >= SIZE) {
            return false;
        }
        return stacks.add(stack);
    }

    public List<class_1799> getStacks() {
        return stacks;
    }
}
