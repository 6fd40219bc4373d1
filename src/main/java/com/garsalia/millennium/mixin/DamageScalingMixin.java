package com.garsalia.millennium.mixin;

import com.garsalia.millennium.MillenniumData;
import com.garsalia.millennium.MillenniumManager;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Mixin into LivingEntity to scale damage taken by players based on Millennium tier.
 * This handles:
 * - Damage from hostile mobs (tier-based damage multiplier)
 * - Fall damage (tier-based fall damage multiplier)
 * - Tier 85+: 50% extra damage from other living attackers
 */
@Mixin(class_1309.class)
public abstract class DamageScalingMixin {

    @ModifyVariable(method = "damage", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private float modifyDamageAmount(float amount, class_1282 source) {
        class_1309 self = (class_1309) (Object) this;
        
        // Only apply on server side
        if (self.method_37908().method_8608()) {
            return amount;
        }
        
        MinecraftServer server = self.method_5682();
        if (server == null) {
            return amount;
        }
        
        MillenniumData data = MillenniumData.get(server);
        int tier = data.getCurrentTier();
        
        if (tier <= 0) {
            return amount;
        }
        
        // Only modify damage when a player takes damage
        if (!(self instanceof class_1657)) {
            return amount;
        }
        
        // Player taking damage - check damage source
        
        // Attacked by mob - apply damage multiplier
        if (source.method_5529() instanceof class_1588) {
            float multiplier = MillenniumManager.getDamageMultiplier(tier);
            return amount * multiplier;
        }
        
        // Fall damage - apply fall damage multiplier
        if (source.method_5525().equals("fall")) {
            float fallMultiplier = MillenniumManager.getFallDamageMultiplier(tier);
            return amount * fallMultiplier;
        }
        
        // Tier 85+: extra 50% damage from any other living attacker
        if (tier >= 85 && source.method_5529() instanceof class_1309) {
            return amount * 1.5f;
        }
        
        return amount;
    }
}
