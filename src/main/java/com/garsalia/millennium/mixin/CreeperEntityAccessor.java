package com.garsalia.millennium.mixin;

import net.minecraft.class_1548;
import net.minecraft.class_2940;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor for the creeper's CHARGED tracked data.
 * Used to set the charged state of newly spawned creepers.
 */
@Mixin(class_1548.class)
public interface CreeperEntityAccessor {
    
    @Accessor("CHARGED")
    static class_2940<Boolean> getCHARGED() {
        throw new AssertionError();
    }
}
