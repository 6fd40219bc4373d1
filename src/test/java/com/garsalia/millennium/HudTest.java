/*
 * Sends sync payloads that pass through the registered codec and client receiver, then checks the
 * rendered frame. It checks the three HUD lines, the box's size, place and colours for each tier,
 * when nothing is drawn, and how the new-tier flash fades.
 */
package com.garsalia.millennium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

class HudTest {

    private static class_332 frameAfterSync(GameFixture game, int years, int tier) {
        ServerPlayNetworking.send(game.player, new MillenniumSyncPayload(years, tier));
        return game.client.render();
    }

    @Test
    void aSyncFromTheServerShowsInTheNextFrame() {
        GameFixture game = new GameFixture();
        ServerPlayNetworking.send(game.player, new MillenniumSyncPayload(123, 12));
        // Year 123 is tier 12, shown as [120-129], and tier 13 starts at 130, so 130 - 123 = 7
        // years remain.
        assertEquals(List.of("⏳ Years: 123", "⚔ Tier: 12 [120-129]", "Next tier in: 7 years"), game.hud());
    }

    @Test
    void theBoxSitsTopRightSizedToItsWidestLineInTheTierColours() {
        class_332 frame = new GameFixture().client.render();
        // The right edge stays at 423, four pixels inside the 427-wide client, while the left edge
        // follows the widest line. Text starts 6 pixels in: at 285 here, 291 for tier 57 and 273
        // for tier 100.
        assertEquals(new class_332.Fill(279, 4, 423, 58, 0x88000000), frame.fills().get(0));
        assertEquals(new class_332.Fill(279, 4, 423, 5, 0xAA55FFFF), frame.fills().get(1));
        assertEquals(List.of(new class_332.Text("⏳ Years: 0", 285, 10, 0xFFFFFF), new class_332.Text("⚔ Tier: 0 [Safe]", 285, 24, 0x55FFFF),
                new class_332.Text("Next tier in: 10 years", 285, 38, 0xAAAAAA)), frame.texts());

        frame = frameAfterSync(new GameFixture(), 573, 57);
        assertEquals(new class_332.Text("⚔ Tier: 57 [570-579]", 291, 24, 0xFF9900), frame.texts().get(1));
        assertEquals("Next tier in: 7 years", frame.texts().get(2).text());

        frame = frameAfterSync(new GameFixture(), 1000, 100);
        assertEquals(new class_332.Fill(267, 4, 423, 5, 0xAAFF55FF), frame.fills().get(1));
        assertEquals(List.of(new class_332.Text("⏳ Years: 1000", 273, 10, 0xFFFFFF), new class_332.Text("⚔ Tier: 100 [MILLENNIUM]", 273, 24, 0xFF55FF),
                new class_332.Text("★ Journey Complete ★", 273, 38, 0xFFAA00)), frame.texts());
    }

    @Test
    void nothingIsDrawnWithoutAPlayerOrWithTheHudHidden() {
        GameFixture game = new GameFixture();
        // The flag is cleared again before the player is removed, so each empty frame has one
        // cause.
        game.client.field_1690.field_1842 = true;
        assertTrue(game.client.render().fills().isEmpty());
        game.client.field_1690.field_1842 = false;
        game.client.field_1724 = null;
        assertTrue(game.client.render().fills().isEmpty());
    }

    @Test
    void aNewTierFlashesTheBoxButAResyncOfTheSameTierDoesNot() throws InterruptedException {
        GameFixture game = new GameFixture().atYear(10);
        class_332.Fill flash = game.client.render().fills().get(5);
        assertEquals(0x55FFFF, flash.color() & 0xFFFFFF);
        // The unsigned shift reads the alpha byte. Just after entering tier 1 it is above 140.
        // After 300 ms, a resync of the same tier at year 11 must leave it below 135 rather than
        // restart the flash.
        assertTrue(flash.color() >>> 24 > 140);
        Thread.sleep(300);
        game.atYear(11);
        assertTrue(game.client.render().fills().get(5).color() >>> 24 < 135);
    }
}
