/*
 * Checks each tier's effect on spawned mobs and on the player by comparing a fixture at or above
 * the tier with one below it. Expected stats come from MillenniumManager's multipliers. Several
 * tests reload an entity and tick again to show that a bonus is applied only once.
 */
package com.garsalia.millennium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1548;
import net.minecraft.class_1588;
import net.minecraft.class_1613;
import net.minecraft.class_1628;
import net.minecraft.class_1702;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class TierEffectsTest {

    private static double attribute(class_1309 entity, class_2960 attribute) {
        return entity.method_5996(attribute).method_6201();
    }

    @Test
    void hostileMobsGetTheirTierStatsOnce() {
        GameFixture game = new GameFixture().atYear(410);
        // Reloading rebuilds the zombie from its saved data. After 5 more ticks, max and current
        // health are still 20 times the tier-41 multiplier, not multiplied twice.
        class_1588 zombie = game.overworld.reloadEntity(game.spawn(new class_1588(game.overworld)), class_1588::new);
        game.ticks(5);
        double health = 20 * MillenniumManager.getHealthMultiplier(41);
        assertEquals(health, zombie.method_6063(), 1e-4);
        assertEquals(health, zombie.getHealth(), 1e-4);
        // The speed of 0.7 is scaled at tier 41, while the field_23718 attribute stays at 0.5.
        assertEquals(0.7 * MillenniumManager.getSpeedMultiplier(41), attribute(zombie, class_5134.field_23719), 1e-6);
        assertEquals(0.5, attribute(zombie, class_5134.field_23718));

        // A non-hostile class_1308, and a tier-0 zombie at year 9, keep the unscaled 20 health and
        // 0.7 speed.
        class_1308 notHostile = game.spawn(new class_1308(game.overworld));
        assertEquals(20, notHostile.method_6063());
        assertEquals(0.7, attribute(notHostile, class_5134.field_23719));

        GameFixture tierZero = new GameFixture().atYear(9);
        class_1588 early = tierZero.spawn(new class_1588(tierZero.overworld));
        assertEquals(20, early.method_6063());
        assertEquals(0.7, attribute(early, class_5134.field_23719));
    }

    @Test
    void fromTier92MobsWearIronInEveryEmptySlot() {
        GameFixture game = new GameFixture().atYear(920);
        class_1588 zombie = new class_1588(game.overworld);
        // The slot that already holds an item keeps it, and only the three empty slots are filled.
        zombie.method_5673(class_1304.field_6169, class_1802.field_8267.method_7854());
        game.spawn(zombie);
        assertEquals(class_1802.field_8267, zombie.method_6118(class_1304.field_6169).getItem());
        assertEquals(class_1802.field_8523, zombie.method_6118(class_1304.field_6174).getItem());
        assertEquals(class_1802.field_8396, zombie.method_6118(class_1304.field_6172).getItem());
        assertEquals(class_1802.field_8660, zombie.method_6118(class_1304.field_6166).getItem());

        // At year 120, tier 12, every slot stays empty.
        GameFixture early = new GameFixture().atYear(120);
        class_1588 bare = early.spawn(new class_1588(early.overworld));
        for (class_1304 slot : class_1304.values()) {
            assertTrue(bare.method_6118(slot).method_7960());
        }
    }

    @Test
    void fromTier93EveryCreeperIsCharged() {
        GameFixture game = new GameFixture().atYear(930);
        // Year 930 is tier 93, while year 90 (tier 9) still spawns uncharged creepers.
        assertTrue(game.spawn(new class_1548(game.overworld)).isCharged());
        GameFixture early = new GameFixture().atYear(90);
        assertFalse(early.spawn(new class_1548(early.overworld)).isCharged());
    }

    @Test
    void skeletonsSeeFurtherFromTier7AndFurtherStillFrom38() {
        // Each pair is a tier and its expected range: tier 6 keeps 16, tier 7 gives 24 and tier 38
        // gives 32. Years are tier × 10, and a reload plus 2 ticks must not raise the range again.
        for (int[] tierAndRange : new int[][] {{6, 16}, {7, 24}, {38, 32}}) {
            GameFixture game = new GameFixture().atYear(tierAndRange[0] * 10);
            class_1613 skeleton = game.overworld.reloadEntity(game.spawn(new class_1613(game.overworld)), class_1613::new);
            game.ticks(2);
            assertEquals(tierAndRange[1], attribute(skeleton, class_5134.field_23717), "tier " + tierAndRange[0]);
        }
    }

    @Test
    void spidersGetSpeedAndAtNightInvisibility() {
        GameFixture game = new GameFixture().atYear(90);
        class_1628 spider = game.spawn(new class_1628(game.overworld));
        // At tier 9 the first effect has amplifier 0 and a duration of Integer.MAX_VALUE. At tier
        // 73 its amplifier is 1.
        assertEquals(0, spider.getStatusEffect(class_1294.field_5904).getAmplifier());
        assertEquals(Integer.MAX_VALUE, spider.getStatusEffect(class_1294.field_5904).getDuration());
        assertNull(spider.getStatusEffect(class_1294.field_5905));

        GameFixture byDay = new GameFixture().atYear(730);
        class_1628 daySpider = byDay.spawn(new class_1628(byDay.overworld));
        assertEquals(1, daySpider.getStatusEffect(class_1294.field_5904).getAmplifier());
        assertNull(daySpider.getStatusEffect(class_1294.field_5905));
        // The time moves 13000 ticks into day 730. The reloaded spider still lacks field_5905 but
        // a newly spawned one gets it, so that effect is decided only at spawn.
        byDay.overworld.setTimeOfDay(730 * 24000 + 13000);
        class_1628 reloaded = byDay.overworld.reloadEntity(daySpider, class_1628::new);
        byDay.ticks(2);
        assertNull(reloaded.getStatusEffect(class_1294.field_5905));
        assertNotNull(byDay.spawn(new class_1628(byDay.overworld)).getStatusEffect(class_1294.field_5905));
    }

    @Test
    void playersTakeScaledDamage() {
        GameFixture game = new GameFixture().atYear(850);
        class_1588 zombie = new class_1588(game.overworld);
        // At tier 85, a 10-point hit from a hostile zombie costs 10 × the damage multiplier and a
        // fall costs 10 × the fall multiplier. A class_1308 attacker is expected to cost 15, and
        // magic stays at 10.
        assertLoss(game, new class_1282("mob", zombie), 10 * MillenniumManager.getDamageMultiplier(85));
        assertLoss(game, new class_1282("fall", null), 10 * MillenniumManager.getFallDamageMultiplier(85));
        assertLoss(game, new class_1282("mob", new class_1308(game.overworld)), 15);
        assertLoss(game, new class_1282("magic", null), 10);
        // The player's own hit on an unspawned zombie is unscaled, so 20 - 10 leaves 10. At tier
        // 0, a zombie's hit also costs exactly 10.
        zombie.damage(new class_1282("player", game.player), 10);
        assertEquals(10, zombie.getHealth());
        assertLoss(new GameFixture(), new class_1282("mob", zombie), 10);
    }

    private static void assertLoss(GameFixture game, class_1282 source, float loss) {
        // Health is reset to 20 before each hit so losses never add up, and the source's name
        // labels a failure.
        game.player.method_6033(20);
        game.player.damage(source, 10);
        assertEquals(20 - loss, game.player.getHealth(), 1e-4, source.method_5525());
    }

    @Test
    void fromTier8ExplosionsReachFurther() {
        GameFixture game = new GameFixture().atYear(80);
        game.player.method_24203(6.5, 0, 0);
        // A power-3 explosion at the origin hurts a player 6.5 blocks away only from tier 8. At
        // tier 0 the player's health stays at 20.
        game.overworld.createExplosion(null, 0, 0, 0, 3.0F);
        assertTrue(game.player.getHealth() < 20);

        GameFixture early = new GameFixture();
        early.player.method_24203(6.5, 0, 0);
        early.overworld.createExplosion(null, 0, 0, 0, 3.0F);
        assertEquals(20, early.player.getHealth());
    }

    @Test
    void fromTier20FoodDrainsSooner() {
        for (int years : new int[] {0, 200}) {
            GameFixture game = new GameFixture().atYear(years);
            class_1702 hunger = game.player.getHungerManager();
            // The same 3.95 exhaustion and 80 ticks leave saturation at 5 in year 0 but at 4 in
            // year 200 (tier 20).
            hunger.addExhaustion(3.95F);
            game.ticks(80);
            assertEquals(years == 0 ? 5 : 4, hunger.getSaturationLevel(), "year " + years);
        }
    }

    @Test
    void regenerationSlowsFromTier5AndMoreFrom40ButGoesOn() {
        float[] healed = new float[3];
        int[] years = {0, 50, 400};
        for (int i = 0; i < years.length; i++) {
            GameFixture game = new GameFixture().atYear(years[i]);
            game.player.method_6033(10);
            game.ticks(320);
            healed[i] = game.player.getHealth() - 10;
        }
        // Health regained over 320 ticks from 10 must drop at year 50 (tier 5) and again at year
        // 400 (tier 40), yet stay above zero.
        assertTrue(healed[0] > healed[1] && healed[1] > healed[2] && healed[2] > 0, Arrays.toString(healed));
    }
}
