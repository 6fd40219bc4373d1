/*
 * Starts the game through its main entry with the argument "10" and checks the printed output for
 * the tier-1 chat line and the year-10 HUD texts.
 */
package com.garsalia.millennium;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class LoaderTest {

    @Test
    void theStartRunsTheModWovenAndPrintsChatAndHud() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[] {"10"});
        } finally {
            System.setOut(console);
        }
        String printed = out.toString(StandardCharsets.UTF_8);
        assertTrue(printed.contains("[chat] ⚔ Difficulty Tier 1 [Years 10-19] ⚔"), printed);
        assertTrue(printed.contains("text \"⏳ Years: 10\""), printed);
        assertTrue(printed.contains("text \"Next tier in: 10 years\""), printed);
    }
}
