/*
 * Draws a box in the top-right corner showing years, tier and progress to the next tier. The sync
 * receiver feeds it through the static setters, and render reads those fields every frame. render
 * sizes the box to its widest line, fills a translucent background, then draws a one-pixel border
 * and the text in the tier's color. For two seconds after setCurrentTier sees a new value, render
 * overlays a fading flash of that color.
 */
package com.garsalia.millennium;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class MillenniumHud {

    private static int daysSurvived = 0;
    private static int currentTier = 0;
    /**
     * Because lastTier starts at 0, a first sync with tier 0 causes no flash, while any other
     * first tier does.
     */
    private static int lastTier = 0;
    /**
     * A value of 0 means no change has happened yet, and render skips the flash while it is 0.
     */
    private static long tierChangeTime = 0L;

    public static void setDaysSurvived(int days) {
        daysSurvived = days;
    }

    public static void setCurrentTier(int tier) {
        if (tier != lastTier) {
            lastTier = tier;
            tierChangeTime = System.currentTimeMillis();
        }
        currentTier = tier;
    }

    public static void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        // Don't show HUD while the HUD is hidden
        if (client.field_1690.field_1842) return;

        class_327 textRenderer = client.field_1772;
        int screenWidth = client.method_22683().method_4486();

        int tierColor = getTierColor(currentTier);
        int yearColor = 0xFFFFFF;

        String yearText = "⏳ Years: " + daysSurvived;

        // Tier n covers days n*10 to n*10+9; for example, tier 3 shows [30-39].
        int tierStart = currentTier * 10;
        int tierEnd = tierStart + 9;
        String tierText;
        if (currentTier >= 100) {
            tierText = "⚔ Tier: 100 [MILLENNIUM]";
        } else if (currentTier > 0) {
            tierText = "⚔ Tier: " + currentTier + " [" + tierStart + "-" + tierEnd + "]";
        } else {
            tierText = "⚔ Tier: 0 [Safe]";
        }

        String progressText;
        if (currentTier >= 100) {
            progressText = "★ Journey Complete ★";
        } else {
            // The next tier starts at (tier+1)*10; with tier 3 and 34 days this gives 40 - 34 = 6
            // years left.
            int nextTierDay = (currentTier + 1) * 10;
            int daysLeft = nextTierDay - daysSurvived;
            progressText = "Next tier in: " + daysLeft + " years";
        }

        int padding = 6;
        int lineHeight = 12;

        int yearWidth = textRenderer.method_1727(yearText);
        int tierWidth = textRenderer.method_1727(tierText);
        int progressWidth = textRenderer.method_1727(progressText);
        // The box is as wide as the widest of the three strings plus padding on both sides.
        int boxWidth = Math.max(Math.max(yearWidth, tierWidth), progressWidth) + padding * 2;
        // Three 12-pixel lines plus padding above and below, plus 6 pixels covering the 2-pixel
        // gaps between lines: 36 + 12 + 6 = 54.
        int boxHeight = lineHeight * 3 + padding * 2 + 6;

        // Right-aligned with a 4-pixel margin from the screen edge.
        int boxX = screenWidth - boxWidth - 4;
        int boxY = 4;

        int bgColor = 0x88000000; // semi-transparent black in ARGB
        context.method_25294(boxX, boxY, boxX + boxWidth, boxY + boxHeight, bgColor); // fill

        // OR-ing puts alpha 0xAA over the RGB value; for example, 0x55FF55 becomes 0xAA55FF55.
        int borderColor = tierColor | 0xAA000000; // mostly opaque version of tier color
        // Each edge is a fill one pixel thick inside the box bounds, so the border overlaps the
        // background rather than enlarging the box.
        context.method_25294(boxX, boxY, boxX + boxWidth, boxY + 1, borderColor); // top
        context.method_25294(boxX, boxY + boxHeight - 1, boxX + boxWidth, boxY + boxHeight, borderColor); // bottom
        context.method_25294(boxX, boxY, boxX + 1, boxY + boxHeight, borderColor); // left
        context.method_25294(boxX + boxWidth - 1, boxY, boxX + boxWidth, boxY + boxHeight, borderColor); // right

        int textX = boxX + padding;
        int textY = boxY + padding;

        context.method_27535(textRenderer, class_2561.method_43470(yearText), textX, textY, yearColor);
        context.method_27535(textRenderer, class_2561.method_43470(tierText), textX, textY + lineHeight + 2, tierColor);
        int progressColor = (currentTier >= 100) ? 0xFFAA00 : 0xAAAAAA;
        context.method_27535(textRenderer, class_2561.method_43470(progressText), textX, textY + (lineHeight + 2) * 2, progressColor);

        // Fading flash over the box for two seconds after a tier change
        long timeSinceChange = System.currentTimeMillis() - tierChangeTime;
        if (timeSinceChange < 2000 && tierChangeTime > 0) {
            // Alpha falls linearly: 500 ms after a change it is 0.75, giving flashAlpha 112, and
            // it reaches 0 at 2000 ms.
            float alpha = 1.0f - (timeSinceChange / 2000.0f);
            int flashAlpha = (int)(alpha * 150);
            if (flashAlpha > 0) {
                // flashAlpha goes in the top byte and the tier color's RGB goes in the low three
                // bytes.
                int flashColor = (flashAlpha << 24) | (tierColor & 0xFFFFFF);
                context.method_25294(boxX, boxY, boxX + boxWidth, boxY + boxHeight, flashColor);
            }
        }
    }

    /**
     * Steps every 10 tiers, from aqua for tiers 0–9 to light purple at 100 and above. The checks
     * run from the highest bound down, so each one catches everything at or above its bound that
     * the earlier checks did not.
     */
    private static int getTierColor(int tier) {
        if (tier >= 100) return 0xFF55FF;  // Light purple
        if (tier >= 90) return 0xAA00AA;   // Dark Magenta
        if (tier >= 80) return 0xFF0000;   // Red
        if (tier >= 70) return 0xFF3300;
        if (tier >= 60) return 0xFF6600;
        if (tier >= 50) return 0xFF9900;
        if (tier >= 40) return 0xFFCC00;
        if (tier >= 30) return 0xFFFF00;   // Yellow
        if (tier >= 20) return 0xAAFF00;   // Lime
        if (tier >= 10) return 0x55FF55;   // Green
        return 0x55FFFF;                    // Aqua (Safe zone)
    }
}
