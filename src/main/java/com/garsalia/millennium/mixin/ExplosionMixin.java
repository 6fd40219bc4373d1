package com.garsalia.millennium.mixin;

import com.garsalia.millennium.MillenniumData;
import com.garsalia.millennium.MillenniumManager;

import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Mixin into ServerWorld to modify explosion power based on Millennium tier.
 * 
 * From tier 8 on, explosion power is scaled by the tier's explosion radius multiplier.
 */
@Mixin(class_3218.class)
public abstract class ExplosionMixin {

    @ModifyVariable(method = "createExplosion", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private float modifyExplosionPower(float power) {
        class_3218 self = (class_3218) (Object) this;
        MinecraftServer server = self.method_8503();
        MillenniumData data = MillenniumData.get(server);
        int tier = data.getCurrentTier();
        
        if (tier >= 8) {
            float multiplier = MillenniumManager.getExplosionRadiusMultiplier(tier);
            return power * multiplier;
        }
        
        return power;
    }
}
