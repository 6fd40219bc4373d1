package com.garsalia.millennium.mixin;

import com.garsalia.millennium.MillenniumData;
import com.garsalia.millennium.MillenniumManager;

import net.minecraft.class_1308;
import net.minecraft.class_1324;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into MobEntity to modify hostile mob stats based on Millennium tier.
 * This handles:
 * - Health multiplier (current health is refilled to the new maximum)
 * - Movement speed multiplier
 * - Tier 41+: Knockback resistance 0.5
 */
@Mixin(class_1308.class)
public abstract class MobStatsMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1308 mob = (class_1308) (Object) this;
        
        // Only apply to hostile mobs
        if (!(mob instanceof class_1588 self)) {
            return;
        }
        
        class_1937 world = self.method_37908();
        
        // Only apply on server side
        if (world.method_8608()) {
            return;
        }
        
        // Only apply during early ticks when mob is first spawned (age = 1), once: a reloaded mob starts its age again, so a saved command tag marks it
        if (self.field_6012 != 1 || !self.method_5780("millennium_stats")) {
            // Each of these mixins uses its own tag string, so one mixin's mark never stops
            // another mixin's one-time change.
            return;
        }
        
        MinecraftServer server = self.method_5682();
        if (server == null) {
            return;
        }
        
        MillenniumData data = MillenniumData.get(server);
        int tier = data.getCurrentTier();
        
        if (tier <= 0) {
            return;
        }

        // Apply health multiplier
        float healthMult = MillenniumManager.getHealthMultiplier(tier);
        // Multipliers of 1.0 or less are ignored, so mobs are never weakened.
        if (healthMult > 1.0f) {
            class_1324 healthAttr = self.method_5996(class_5134.field_23716);
            // A mob without this attribute is skipped.
            if (healthAttr != null) {
                double baseHealth = healthAttr.method_6201();
                // Example: 20 × 1.5 = 30. The one-time tag check matters here, because a second
                // pass would compound the value to 45. The maximum must be changed before health
                // is refilled.
                healthAttr.method_6192(baseHealth * healthMult);
                // Update current health
                self.method_6033(self.method_6063());
            }
        }

        // Apply speed multiplier
        float speedMult = MillenniumManager.getSpeedMultiplier(tier);
        if (speedMult > 1.0f) {
            class_1324 speedAttr = self.method_5996(class_5134.field_23719);
            if (speedAttr != null) {
                double baseSpeed = speedAttr.method_6201();
                // Example: 0.25 × 1.2 = 0.3. Like health, this scales the value read back from
                // speedAttr, so applying it twice would compound.
                speedAttr.method_6192(baseSpeed * speedMult);
            }
        }

        // Tier 41+: Knockback Resistance (0.5 = 50% knockback reduction)
        if (tier >= 41) {
            class_1324 knockbackAttr = self.method_5996(class_5134.field_23718);
            if (knockbackAttr != null) {
                // Sets the value outright rather than adding to it, so whatever was there is
                // replaced by 0.5.
                knockbackAttr.method_6192(0.5);
            }
        }
    }
}
