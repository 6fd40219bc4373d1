package com.garsalia.millennium.mixin;

import com.garsalia.millennium.MillenniumData;

import java.util.Random;

import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1588;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into MobEntity to give hostile mobs armor based on Millennium tier.
 * 
 * Tier 13+: 20% chance to get a helmet and/or chestplate (50% chance each)
 * Tier 92+: Full armor set in every empty armor slot
 */
@Mixin(class_1308.class)
public abstract class MobArmorMixin {

    /**
     * One generator shared by every mob instance.
     */
    private static final Random RANDOM = new Random();

    /**
     * Inject into tick to give mobs armor when they spawn (first few ticks).
     * This is a one-time application for each mob.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void onTickArmor(CallbackInfo ci) {
        class_1308 mob = (class_1308) (Object) this;
        // Only class_1588 instances get armor; every other class_1308 mob returns here.
        if (!(mob instanceof class_1588 self)) {
            return;
        }
        
        class_1937 world = self.method_37908();
        
        // Only apply on server side
        if (world.method_8608()) {
            return;
        }

        // Only apply during early ticks when mob is first spawned (age = 2), once: a reloaded mob starts its age again, so a saved command tag marks it
        if (self.field_6012 != 2 || !self.method_5780("millennium_armor")) {
            // Checks age 2 at TAIL, unlike the age-1 HEAD checks of the other mixins, and uses its
            // own tag so its mark is separate from theirs.
            return;
        }

        MinecraftServer server = self.method_5682();
        if (server == null) {
            return;
        }
        
        MillenniumData data = MillenniumData.get(server);
        // No tier <= 0 guard is needed, because below 13 neither branch matches.
        int tier = data.getCurrentTier();

        // Tier 92+: full armor set
        if (tier >= 92) {
            // The else-if means a tier 92+ mob never also rolls for partial armor.
            equipArmor(self, 
                class_1802.field_8743.method_7854(),
                class_1802.field_8523.method_7854(),
                class_1802.field_8396.method_7854(),
                class_1802.field_8660.method_7854()
            );
        }
        // Tier 13+: 20% chance to get partial armor, 50% chance for each piece
        else if (tier >= 13 && RANDOM.nextFloat() < 0.2f) {
            // Overall odds: 20% × 50% gives 10% for a helmet, 10% for a chestplate, 5% for both
            // and 15% for at least one piece.
            if (RANDOM.nextBoolean()) {
                // Unlike equipArmor, these two calls do not check whether the slot is already
                // filled.
                self.method_5673(class_1304.field_6169, class_1802.field_8267.method_7854()); // Helmet
            }
            if (RANDOM.nextBoolean()) {
                self.method_5673(class_1304.field_6174, class_1802.field_8577.method_7854()); // Chestplate
            }
        }
    }
    
    /**
     * Fills each armor slot on its own. An existing piece is never replaced, and the stack meant
     * for an occupied slot goes unused.
     */
    private void equipArmor(class_1588 entity, class_1799 helmet, class_1799 chest, class_1799 legs, class_1799 boots) {
        // Only give armor if the mob doesn't already have it
        if (entity.method_6118(class_1304.field_6169).method_7960()) {
            entity.method_5673(class_1304.field_6169, helmet);
        }
        if (entity.method_6118(class_1304.field_6174).method_7960()) {
            entity.method_5673(class_1304.field_6174, chest);
        }
        if (entity.method_6118(class_1304.field_6172).method_7960()) {
            entity.method_5673(class_1304.field_6172, legs);
        }
        if (entity.method_6118(class_1304.field_6166).method_7960()) {
            entity.method_5673(class_1304.field_6166, boots);
        }
    }
}
