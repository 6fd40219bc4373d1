package com.garsalia.millennium.mixin;

import com.garsalia.millennium.MillenniumData;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1628;
import net.minecraft.class_1937;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for spider-specific tier modifications.
 * 
 * Tier 9: Spiders get a permanent speed effect
 * Tier 43: The speed effect is raised to level II
 * Tier 73: Spiders spawned while it is not day get a second permanent effect
 */
@Mixin(class_1308.class)
public abstract class SpiderMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1308 mob = (class_1308) (Object) this;
        if (!(mob instanceof class_1628 self)) {
            return;
        }
        
        class_1937 world = self.method_37908();
        
        // Only apply on server side
        if (world.method_8608()) {
            return;
        }
        
        // Only apply during early ticks when mob is first spawned (age = 1), once: a reloaded mob starts its age again, so a saved command tag marks it
        if (self.field_6012 != 1 || !self.method_5780("millennium_spider")) {
            return;
        }
        
        MinecraftServer server = self.method_5682();
        if (server == null) {
            return;
        }
        
        MillenniumData data = MillenniumData.get(server);
        int tier = data.getCurrentTier();
        
        // Tier 9+: permanent speed effect (level II from tier 43)
        if (tier >= 9) {
            int amplifier = tier >= 43 ? 1 : 0;
            // A duration of Integer.MAX_VALUE ticks, about 3.4 years at 20 ticks per second, keeps
            // the effect for the mob's life in practice.
            self.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, amplifier, false, false, false));
        }
        
        // Tier 73+: second permanent effect when spawned while it is not day
        if (tier >= 73 && !world.method_8530()) {
            // The day check runs only once, at age 1. A spider spawned by day never gains this
            // effect later, and one spawned otherwise keeps it after daybreak.
            self.method_6092(new class_1293(class_1294.field_5905, Integer.MAX_VALUE, 0, false, false, false));
        }
    }
}
