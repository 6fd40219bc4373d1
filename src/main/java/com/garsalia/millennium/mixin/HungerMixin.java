package com.garsalia.millennium.mixin;

import com.garsalia.millennium.MillenniumData;
import com.garsalia.millennium.MillenniumManager;

import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1937;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into HungerManager to adjust hunger drain and regeneration based on Millennium tier.
 * 
 * The exhaustion system in Minecraft:
 * - Exhaustion builds up over time
 * - When exhaustion reaches 4.0, it drains a saturation point (or food point if no saturation)
 * - We increase exhaustion accumulation rate for faster hunger drain
 */
@Mixin(class_1702.class)
public abstract class HungerMixin {

    @Shadow
    private int field_7755;

    @Shadow
    private float field_7752;

    /**
     * Counts only updates in which the multiplier exceeds 1.0, so time at lower tiers does not
     * advance it. It starts at 0 for each instance.
     */
    @Unique
    private int millennium_extraExhaustionTicks = 0;

    /**
     * Inject into the update method to add extra exhaustion for faster hunger drain
     * and to hold back the food tick timer for slower regeneration.
     */
    @Inject(method = "update", at = @At("HEAD"))
    private void onUpdate(class_1657 player, CallbackInfo ci) {
        class_1937 world = player.method_37908();
        
        // Only apply on server side
        if (world.method_8608()) {
            return;
        }

        MinecraftServer server = player.method_5682();
        if (server == null) {
            return;
        }
        
        MillenniumData data = MillenniumData.get(server);
        int tier = data.getCurrentTier();
        
        if (tier <= 0) {
            return;
        }

        // A multiplier of 1.0 or less leaves the normal drain untouched; this code never slows
        // hunger.
        float hungerMultiplier = MillenniumManager.getHungerDrainMultiplier(tier);
        if (hungerMultiplier > 1.0f) {
            // Track ticks for extra exhaustion
            millennium_extraExhaustionTicks++;
            
            // Add extra exhaustion every 80 ticks (4 seconds) to simulate faster drain
            if (millennium_extraExhaustionTicks >= 80) {
                // Resetting before adding makes the bonus land exactly once per 80 counted
                // updates.
                millennium_extraExhaustionTicks = 0;
                
                // Extra exhaustion grows with the part of the multiplier above 1.0
                float extraExhaustion = (hungerMultiplier - 1.0f) * 0.5f;
                // Example: a multiplier of 1.5 adds 0.25 every 80 ticks, so 16 bursts (1280 ticks)
                // add the 4.0 that costs one point. A multiplier of 3.0 adds 1.0 per burst.
                field_7752 += extraExhaustion;
            }
        }

        // Injected at HEAD, so the timer is stepped back before the rest of update runs.
        // isRegenerationHalved is consulted only when this check is true.
        if (MillenniumManager.isRegenerationReduced(tier)) {
            // The food tick timer (field_7755) counts up towards the next regeneration;
            // stepping it back on some ticks delays regeneration
            
            if (field_7755 > 0 && player.field_6012 % 2 == 0) {
                
                if (MillenniumManager.isRegenerationHalved(tier)) {
                    // Step back on every even tick while the timer is below 78
                    if (field_7755 > 0 && field_7755 < 78) {
                        field_7755 = Math.max(0, field_7755 - 1);
                    }
                } else {
                    // Step back only on every fourth tick while the timer is below 76
                    if (field_7755 > 0 && field_7755 < 76 && player.field_6012 % 4 == 0) {
                        // Steps back half as often as the halved branch, only on ages divisible by
                        // 4, and stops two counts lower, below 76 instead of 78.
                        field_7755 = Math.max(0, field_7755 - 1);
                    }
                }
            }
        }
    }
}
