package com.garsalia.millennium.mixin;

import com.garsalia.millennium.MillenniumData;
import com.garsalia.millennium.MillenniumManager;

import net.minecraft.class_1548;
import net.minecraft.class_1937;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into the creeper to modify creeper behavior based on Millennium tier.
 * 
 * Newly spawned creepers may be made charged, as decided by MillenniumManager.
 */
@Mixin(class_1548.class)
public abstract class CreeperMixin {

    @Shadow
    public abstract void method_7004();

    /**
     * Inject into the tick method to set the charged state once, right after spawning.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        // The cast through Object is how a Mixin class reaches its target instance; a direct cast
        // to class_1548 does not compile.
        class_1548 self = (class_1548) (Object) this;
        class_1937 world = self.method_37908();
        
        // Only apply on server side
        if (world.method_8608()) {
            return;
        }
        
        // Only apply during early ticks when creeper is first spawned (age = 1), once: a reloaded creeper starts its age again, so a saved command tag marks it
        if (self.field_6012 != 1 || !self.method_5780("millennium_creeper")) {
            // The age test comes first, so by short-circuiting the tag call runs only on the age-1
            // tick. Swapping the two tests would make the tag call run on every tick.
            return;
        }
        
        // Get Millennium data
        MinecraftServer server = self.method_5682();
        if (server == null) {
            return;
        }
        
        // Reached only on the age-1 tick that passed the tag check, so the data lookup is not paid
        // on every tick.
        MillenniumData data = MillenniumData.get(server);
        int tier = data.getCurrentTier();
        
        // A tier of 0 or below means no Millennium change applies.
        if (tier <= 0) {
            return;
        }
        
        // Check if this creeper should spawn charged
        if (MillenniumManager.shouldCreeperBeCharged(tier)) {
            // Use accessor to set the charged state
            self.method_5841().method_12778(CreeperEntityAccessor.getCHARGED(), true);
        }
    }
}
