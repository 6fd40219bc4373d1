package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Minecraft 1.21.1 stand-in: PlayerEntity, with an inventory, a hunger manager updated each tick, and the chat it is sent. */
public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1702 hungerManager = new class_1702();
    private final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(world);
    }

    @Override
    public void tick() {
        super.tick();
        hungerManager.update(this);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    public List<class_2561> getMessages() {
        return messages;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 getHungerManager() {
        return hungerManager;
    }
}
