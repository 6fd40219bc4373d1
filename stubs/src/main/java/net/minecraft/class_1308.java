package net.minecraft;

/** Minecraft 1.21.1 stand-in: MobEntity, a living entity with a follow range; concrete here, to stand for a mob that is not hostile. */
public class class_1308 extends class_1309 {

    public class_1308(class_1937 world) {
        super(world);
        attributes.put(class_5134.field_23717, new class_1324(16.0));
    }

    @Override
    public void tick() {
        super.tick();
    }
}
