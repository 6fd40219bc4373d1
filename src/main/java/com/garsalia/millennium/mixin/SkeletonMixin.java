package com.garsalia.millennium.mixin;

import com.garsalia.millennium.MillenniumData;

import net.minecraft.class_1308;
import net.minecraft.class_1324;
import net.minecraft.class_1613;
import net.minecraft.class_1937;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for skeleton-specific tier modifications.
 * 
 * Tier 7-37: Skeletons see players from further away (+8 block follow range)
 * Tier 38+: Skeletons get +16 block follow range
 */
@Mixin(class_1308.class)
public abstract class SkeletonMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1308 mob = (class_1308) (Object) this;
        // Only class_1613 instances pass; every other class_1308 mob returns here.
        if (!(mob instanceof class_1613 self)) {
            return;
        }
        
        class_1937 world = self.method_37908();
        
        // Only apply on server side
        if (world.method_8608()) {
            return;
        }
        
        // Only apply during early ticks when mob is first spawned (age = 1), once: a reloaded mob starts its age again, so a saved command tag marks it
        if (self.field_6012 != 1 || !self.method_5780("millennium_follow_range")) {
            return;
        }
        
        MinecraftServer server = self.method_5682();
        if (server == null) {
            return;
        }
        
        MillenniumData data = MillenniumData.get(server);
        int tier = data.getCurrentTier();
        
        // Apply follow range for skeletons at tier 7+
        if (tier >= 7) {
            class_1324 followRange = self.method_5996(class_5134.field_23717);
            if (followRange != null) {
                // The bonuses do not stack: tier 38+ gets 16, not 8 + 16.
                double bonus = tier >= 38 
                    ? 16.0 
                    : 8.0;
                // Adds to the value read back, e.g. 16 + 16 = 32 at tier 38. Applying it again
                // would add again, which the one-time tag check prevents.
                followRange.method_6192(followRange.method_6201() + bonus);
            }
        }
    }
}
