/*
 * Sets whole days through the fixture and checks the journey as players see it: years counted from
 * the day number, ten-year tiers, chat announcements and milestones, the tier-100 reward, thunder
 * near overworld players, payload sync and saving. Each atYear call sets the day and runs 20 ticks
 * so the periodic check picks it up.
 */
package com.garsalia.millennium;

import static com.garsalia.millennium.GameFixture.chat;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class JourneyTest {

    @Test
    void eachNewDayIsAYearAndEveryTenYearsATier() {
        // Day 25 gives year 25 and tier 2 [20-29], with 30 - 25 = 5 years to the next tier.
        GameFixture game = new GameFixture().atYear(25);
        assertEquals(List.of("⏳ Years: 25", "⚔ Tier: 2 [20-29]", "Next tier in: 5 years"), game.hud());
        // An earlier day leaves the count at 25, and a day past 1000 is capped at year 1000 and
        // tier 100.
        game.atYear(3);
        assertEquals("⏳ Years: 25", game.hud().get(0));
        game.atYear(1500);
        assertEquals(List.of("⏳ Years: 1000", "⚔ Tier: 100 [MILLENNIUM]", "★ Journey Complete ★"), game.hud());
    }

    @Test
    void everyPlayerIsToldOfEachNewTierAndItsEffect() {
        GameFixture game = new GameFixture();
        class_3222 second = game.join(game.overworld, new ArrayList<>());
        // Year 11 stays in tier 1, so both players hold only the two tier-1 lines.
        game.atYear(10).atYear(11);
        for (class_3222 player : List.of(game.player, second)) {
            assertEquals(List.of("⚔ Difficulty Tier 1 [Years 10-19] ⚔", "Year 10 — Hostile mobs deal +10% damage"), chat(player));
        }
        // The announcement reaches the second player as a class_5250 carrying exactly these two
        // formattings.
        assertEquals(Set.of(class_124.field_1061, class_124.field_1067), ((class_5250) second.getMessages().get(0)).getFormatting());
        game.atYear(1000);
        // Indices 2 and 3 come right after the two tier-1 lines: the tier-100 announcement and its
        // effect.
        assertEquals(List.of("⚔ Difficulty Tier 100 [THE MILLENNIUM] ⚔", "Year 1000 — ★★★ THE MILLENNIUM — Journey Completed! ★★★"),
                chat(second).subList(2, 4));
    }

    @Test
    void milestonesComeOnceEachAlsoWhenOneJumpCrossesBoth() {
        // The jump from day 0 to 520 crosses both the 100-year and 500-year marks. Each milestone
        // is printed once, after tier 52's lines, and the step to 530 adds only tier 53's lines.
        GameFixture game = new GameFixture().atYear(520).atYear(530);
        assertEquals(List.of("⚔ Difficulty Tier 52 [Years 520-529] ⚔", "Year 520 — Witch potions are stronger",
                "\n⚡ 100 YEARS ⚡\nCharged Creepers now spawn naturally in the Overworld!\n",
                "\n🌩 500 YEARS 🌩\nThe skies rage! Thunder strikes near players every 10 minutes!\n",
                "⚔ Difficulty Tier 53 [Years 530-539] ⚔", "Year 530 — Zombie pigmen aggro range increased"), chat(game.player));
    }

    @Test
    void atTier100EveryPlayerGetsEnchantedNetheriteOnce() {
        GameFixture game = new GameFixture();
        class_3222 full = game.join(game.overworld, new ArrayList<>());
        // This player stands at (5, -60, 7) holding 36 stacks, so the reward cannot fit and must
        // drop at that spot. The fixture's own player has room and gets the reward in its
        // inventory.
        full.method_24203(5, -60, 7);
        for (int slot = 0; slot < 36; slot++) {
            full.method_31548().method_7394(class_1802.field_8267.method_7854());
        }
        game.atYear(1000);
        assertTrue(chat(game.player).contains("\n★★★ JOURNEY COMPLETED ★★★\nYou have survived 1000 years — a full Millennium!\n"
                + "You are rewarded with legendary Netherite Armor!\n"));
        assertRewarded(game, game.player.method_31548().getStacks());
        List<class_1542> dropped = game.overworld.getEntities().stream()
                .filter(class_1542.class::isInstance).map(class_1542.class::cast).toList();
        assertRewarded(game, dropped.stream().map(class_1542::getStack).toList());
        assertTrue(dropped.stream().allMatch(item -> item.method_23317() == 5 && item.method_23318() == -60 && item.method_23321() == 7));

        // After a save and a restart past year 1000, neither the reward nor its message comes
        // again, so having given it is kept in the save.
        game.server.save();
        GameFixture restarted = new GameFixture(game.save).atYear(1001);
        assertTrue(restarted.player.method_31548().getStacks().isEmpty());
        assertTrue(chat(restarted.player).isEmpty());
    }

    /**
     * Checks the four items in this order, and that each stack has every one of the four listed
     * enchantments at level 4.
     */
    private static void assertRewarded(GameFixture game, List<class_1799> stacks) {
        assertEquals(List.of(class_1802.field_22027, class_1802.field_22028, class_1802.field_22029, class_1802.field_22030),
                stacks.stream().map(class_1799::getItem).toList());
        class_2378<class_1887> enchantments = game.overworld.method_30349().method_30530(class_7924.field_41265);
        for (class_1799 stack : stacks) {
            for (class_5321<class_1887> key : List.of(class_1893.field_9111, class_1893.field_9095, class_1893.field_9107, class_1893.field_9096)) {
                assertEquals(4, stack.get(class_9334.field_49633).getLevel(enchantments.method_40264(key).orElseThrow()));
            }
        }
    }

    @Test
    void fromTier50ThunderStrikesNearOverworldPlayersEvery12000Ticks() {
        GameFixture game = new GameFixture().atYear(500);
        class_3218 nether = game.server.method_3847(class_1937.THE_NETHER);
        game.join(nether, new ArrayList<>());
        game.player.method_24203(100, -60, -200);
        // At most 12001 ticks run, so the first bolt must come within one interval. It must land
        // within 30 blocks of the player's x and z, at the player's y.
        for (int tick = 0; tick <= 12000 && lightning(game.overworld).isEmpty(); tick++) {
            game.ticks(1);
        }
        class_1297 bolt = lightning(game.overworld).get(0);
        assertTrue(Math.abs(bolt.method_23317() - 100) <= 30 && Math.abs(bolt.method_23321() + 200) <= 30);
        assertEquals(-60, bolt.method_23318());
        // 11999 more ticks bring no second bolt and the next tick does, so the interval is exactly
        // 12000 ticks. The player in the Nether gets none.
        game.ticks(11999);
        assertEquals(1, lightning(game.overworld).size());
        game.ticks(1);
        assertEquals(2, lightning(game.overworld).size());
        assertTrue(lightning(nether).isEmpty());

        // Year 490 is tier 49, so even 12020 ticks bring no bolt.
        GameFixture early = new GameFixture().atYear(490);
        early.ticks(12020);
        assertTrue(lightning(early.overworld).isEmpty());
    }

    private static List<class_1297> lightning(class_3218 world) {
        return world.getEntities().stream().filter(class_1538.class::isInstance).toList();
    }

    @Test
    void joiningPlayersAndEachNewDayAreSyncedThroughThePayloadCodec() {
        GameFixture game = new GameFixture().atYear(37);
        List<MillenniumSyncPayload> received = new ArrayList<>();
        game.join(game.overworld, received);
        game.atYear(38);
        // The joining player is sent the current state (37, tier 3) at once, then one payload for
        // the new day.
        assertEquals(List.of(new MillenniumSyncPayload(37, 3), new MillenniumSyncPayload(38, 3)), received);
        assertEquals("⏳ Years: 38", game.hud().get(0));
    }

    @Test
    void progressIsSavedAndTheJourneyGoesOnFromIt() {
        GameFixture game = new GameFixture().atYear(37);
        game.server.save();
        GameFixture restarted = new GameFixture(game.save);
        // The restarted server shows the saved year before any day passes, with 40 - 37 = 3 years
        // to tier 4.
        assertEquals(List.of("⏳ Years: 37", "⚔ Tier: 3 [30-39]", "Next tier in: 3 years"), restarted.hud());
        restarted.atYear(30);
        assertEquals("⏳ Years: 37", restarted.hud().get(0));
        restarted.atYear(40);
        // Chat holds only tier 4's lines, so the restart replays no earlier announcement.
        assertEquals(List.of("⚔ Difficulty Tier 4 [Years 40-49] ⚔", "Year 40 — Night lasts 25% longer"), chat(restarted.player));
    }
}
