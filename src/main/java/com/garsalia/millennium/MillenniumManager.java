/*
 * Drives a day-based difficulty progression from the server tick. Every 20th call reads the
 * overworld time, turns it into a day count capped at 1000 and a tier of one per ten days, and
 * stores both in the MillenniumData for the server. When the tier rises it announces the new tier,
 * sends milestone messages for any of tiers 10, 50 and 100 that were crossed, and pushes the
 * counts to every online player as a MillenniumSyncPayload. From tier 50 on it also strikes
 * lightning near overworld players every 600 checks. The public multiplier and flag methods map a
 * tier to effect values and keep no state beyond the shared Random.
 */
package com.garsalia.millennium;

import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/**
 * Core logic for the Millennium Survival Journey.
 * Every 20 ticks, checks the current in-game day and applies world effects
 * for each new 10-day milestone reached.
 */
public class MillenniumManager {

    /**
     * Shared by shouldCreeperBeCharged and strikeThunderNearPlayers. It is unseeded, so charge
     * rolls and strike offsets differ from run to run.
     */
    private static final Random RANDOM = new Random();

    /** Tick counter for periodic checks */
    private static int tickCounter = 0;

    /** Periodic checks since last thunder strike for proximity thunder */
    private static int thunderTickCounter = 0;

    /** Minecraft days in ticks — 24000 ticks per day */
    private static final int TICKS_PER_DAY = 24000;

    /** Interval between proximity thunder strikes (10 min = 12000 ticks) */
    private static final int THUNDER_INTERVAL_TICKS = 12000;

    /**
     * Called every server tick. Runs milestone checks every 20 ticks (1 second).
     */
    public static void onServerTick(MinecraftServer server) {
        // Counts every call, not every check. Both counters are static, so they keep their values
        // across calls for whatever server is passed in.
        tickCounter++;

        // Run periodic checks every 20 ticks (1 second)
        if (tickCounter % 20 != 0) return;

        // Read current day from overworld
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        // Without an overworld there is no time to read, so the whole check for this second is
        // skipped, including the thunder countdown.
        if (overworld == null) return;

        // Days, tier, last checked day and the completion flag are read from this object on each
        // check. The manager itself holds only the two tick counters.
        MillenniumData data = MillenniumData.get(server);

        // Calculate current in-game day
        long worldTime = overworld.method_8532();
        // Integer division gives whole days, so worldTime 250000 / 24000 gives day 10.
        long currentDay = worldTime / TICKS_PER_DAY;

        // Check if a new day has started
        if (currentDay > data.getLastCheckedDay()) {
            // Only a later day than the stored one counts. If the time goes back, nothing is
            // updated until it passes the stored day again.
            data.setLastCheckedDay(currentDay);

            // Calculate days survived (capped at 1000)
            int newDaysSurvived = (int) Math.min(currentDay, 1000L);
            // Because of the cap, days stop changing after day 1000. From then on no further sync
            // or tier change happens here.
            if (newDaysSurvived != data.getDaysSurvived()) {
                data.setDaysSurvived(newDaysSurvived);

                // Check for tier up (every 10 days = 1 tier)
                int newTier = newDaysSurvived / 10;
                // Tiers only rise, and day 1000 gives tier 100, the upper bound this check guards.
                // A jump of many days in one check, for example from day 85 to day 512, goes
                // straight from tier 8 to tier 51, and only tier 51 is announced.
                if (newTier > data.getCurrentTier() && newTier <= 100) {
                    // Read before setCurrentTier, so checkMilestones can tell which boundaries the
                    // jump crossed.
                    int oldTier = data.getCurrentTier();
                    data.setCurrentTier(newTier);
                    announceTierUp(server, newTier, newDaysSurvived);
                    // Runs after the announcement, so milestone banners follow the tier header in
                    // chat.
                    checkMilestones(server, data, newDaysSurvived, oldTier, newTier);
                }

                // Sync to all players
                syncToAllPlayers(server, data);
            }
        }

        // Tier 50+ — proximity thunder (every 10 minutes)
        if (data.getCurrentTier() >= 50) {
            // Counts once per 20-tick check, not once per tick. Below tier 50 the counter keeps
            // its value, and it is only zeroed after a strike.
            thunderTickCounter++;
            // 600 checks × 20 ticks = 12000 ticks between strikes.
            if (thunderTickCounter >= 600) { // counted once per 20 ticks: 10 minutes
                thunderTickCounter = 0;
                strikeThunderNearPlayers(server);
            }
        }
    }

    /**
     * Announce a tier advancement to all players.
     */
    private static void announceTierUp(MinecraftServer server, int newTier, int days) {
        // The range shown is the day span of the tier, and the day count is labelled as years.
        // Tier 7 shows "Years 70-79", and day 73 shows "Year 73".
        String tierEffect = getTierEffectDescription(newTier);
        int tierStart = newTier * 10;
        int tierEnd = tierStart + 9;

        // Only players online at the moment of the tier change receive these two lines.
        for (class_3222 player : server.method_3760().method_14571()) {
            // Tier 100 gets its own header, because the general form would show the range
            // 1000-1009.
            String tierHeader = newTier >= 100
                    ? "⚔ Difficulty Tier 100 [THE MILLENNIUM] ⚔"
                    : "⚔ Difficulty Tier " + newTier + " [Years " + tierStart + "-" + tierEnd + "] ⚔";
            player.method_7353(
                    class_2561.method_43470(tierHeader)
                            .method_27695(class_124.field_1061, class_124.field_1067),
                    false
            );
            player.method_7353(
                    class_2561.method_43470("Year " + days + " — " + tierEffect)
                            .method_27692(class_124.field_1065),
                    false
            );
        }
    }

    /**
     * Returns the effect description for a given tier.
     */
    public static String getTierEffectDescription(int tier) {
        // Each tier from 1 to 100 has one fixed text. Any other value, including 0 and negatives,
        // falls to "Unknown effect". The texts are only returned for display, and none of the
        // multiplier methods below read them.
        return switch (tier) {
            case 1 -> "Hostile mobs deal +10% damage";
            case 2 -> "Mobs have +10% movement speed";
            case 3 -> "Mobs gain +20% max health";
            case 4 -> "Night lasts 25% longer";
            case 5 -> "Reduced natural regeneration";
            case 6 -> "More hostile mob spawns";
            case 7 -> "Skeleton arrows fly faster";
            case 8 -> "Creeper explosion radius increased";
            case 9 -> "Spiders can spawn with Speed";
            case 10 -> "★ Charged Creepers spawn naturally! ★";
            case 11 -> "Zombies can break wooden doors";
            case 12 -> "Phantoms spawn more frequently";
            case 13 -> "Mob armor chance increased";
            case 14 -> "Endermen teleport more aggressively";
            case 15 -> "Cave spiders appear on surface at night";
            case 16 -> "All mobs deal +20% damage (stacks)";
            case 17 -> "Skeletons shoot faster";
            case 18 -> "Witch spawn rate increased";
            case 19 -> "Hostile mobs gain fire resistance";
            case 20 -> "Hunger drains 15% faster";
            case 21 -> "Baby zombies spawn more often";
            case 22 -> "Mobs gain +30% max health (stacks)";
            case 23 -> "Wither skeletons can spawn in overworld (rare)";
            case 24 -> "Night lasts 50% longer (stacks)";
            case 25 -> "All mob damage +30% (stacks)";
            case 26 -> "Spiders climb faster";
            case 27 -> "Creeper fuse time reduced";
            case 28 -> "Drowned spawn more frequently";
            case 29 -> "Mobs have +20% speed (stacks)";
            case 30 -> "Player takes +10% fall damage";
            case 31 -> "Strays can spawn in cold biomes at night";
            case 32 -> "Zombie reinforcement chance +25%";
            case 33 -> "Pillager patrols more frequent";
            case 34 -> "Mobs gain +40% max health (stacks)";
            case 35 -> "Endermen become hostile when looked at from farther away";
            case 36 -> "All mob damage +40% (stacks)";
            case 37 -> "Husks can spawn in any warm biome";
            case 38 -> "Skeleton accuracy increased";
            case 39 -> "Creepers become silent";
            case 40 -> "Player natural regeneration halved";
            case 41 -> "Mobs gain knockback resistance";
            case 42 -> "Vindicators can spawn at night";
            case 43 -> "All mobs +30% speed (stacks)";
            case 44 -> "Mob group sizes increased";
            case 45 -> "Player takes +20% fall damage (stacks)";
            case 46 -> "Phantoms are faster and harder to hit";
            case 47 -> "Blazes can rarely spawn in overworld";
            case 48 -> "Hunger drains 30% faster (stacks)";
            case 49 -> "All mob damage +50% (stacks)";
            case 50 -> "★ Thunder strikes near players every 10 minutes! ★";
            case 51 -> "Mobs gain +50% max health (stacks)";
            case 52 -> "Witch potions are stronger";
            case 53 -> "Zombie pigmen aggro range increased";
            case 54 -> "Creeper explosion radius further increased";
            case 55 -> "All mobs +40% speed (stacks)";
            case 56 -> "Player fire damage increased";
            case 57 -> "Skeleton arrows gain Poison";
            case 58 -> "Spider jockeys more common";
            case 59 -> "All mob damage +60% (stacks)";
            case 60 -> "Night vision mobs can see through blocks";
            case 61 -> "Endermen spawn in groups";
            case 62 -> "Mobs gain +60% max health (stacks)";
            case 63 -> "Creepers can spawn charged (25% chance)";
            case 64 -> "Zombies have speed boost";
            case 65 -> "Player takes +30% fall damage (stacks)";
            case 66 -> "All mobs +50% speed (stacks)";
            case 67 -> "Hostile mob spawn cap doubled";
            case 68 -> "Hunger drains 50% faster (stacks)";
            case 69 -> "All mob damage +70% (stacks)";
            case 70 -> "Wither skeletons more common in overworld";
            case 71 -> "Ghasts can spawn on surface (rare)";
            case 72 -> "Mobs gain +70% max health (stacks)";
            case 73 -> "Spiders gain invisibility at night";
            case 74 -> "Skeleton fire arrows";
            case 75 -> "All mobs +60% speed (stacks)";
            case 76 -> "Player takes +40% fall damage (stacks)";
            case 77 -> "Creepers move faster";
            case 78 -> "All mob damage +80% (stacks)";
            case 79 -> "Evokers can spawn at night";
            case 80 -> "Hunger drains 75% faster (stacks)";
            case 81 -> "Mobs gain +80% max health (stacks)";
            case 82 -> "Raids trigger more frequently near villages";
            case 83 -> "All mobs +70% speed (stacks)";
            case 84 -> "Zombie siege chance increased";
            case 85 -> "Player takes +50% melee damage from all sources";
            case 86 -> "All mob damage +90% (stacks)";
            case 87 -> "Warden can be disturbed more easily";
            case 88 -> "Lightning strikes during any rain";
            case 89 -> "Mobs gain +90% max health (stacks)";
            case 90 -> "Night is twice as long (stacks)";
            case 91 -> "All mobs +80% speed (stacks)";
            case 92 -> "Every mob spawns with armor";
            case 93 -> "Creepers always spawn charged";
            case 94 -> "All mob damage doubled (stacks)";
            case 95 -> "Hunger drains at double rate (stacks)";
            case 96 -> "Mobs gain double max health (stacks)";
            case 97 -> "All mobs +90% speed (stacks)";
            case 98 -> "Player takes double fall damage (stacks)";
            case 99 -> "Mob spawn rate tripled";
            case 100 -> "★★★ THE MILLENNIUM — Journey Completed! ★★★";
            default -> "Unknown effect";
        };
    }

    /**
     * Returns the multiplier for mob damage based on the tier.
     */
    public static float getDamageMultiplier(int tier) {
        // Adds 0.10 at each of ten tier thresholds. Tier 1 gives 1.1, tier 30 gives 1.3
        // (thresholds 1, 16 and 25), and tier 94 and above give about 2.0. Repeated float addition
        // makes the totals approximate.
        float mult = 1.0f;
        if (tier >= 1) mult += 0.10f;
        if (tier >= 16) mult += 0.10f;
        if (tier >= 25) mult += 0.10f;
        if (tier >= 36) mult += 0.10f;
        if (tier >= 49) mult += 0.10f;
        if (tier >= 59) mult += 0.10f;
        if (tier >= 69) mult += 0.10f;
        if (tier >= 78) mult += 0.10f;
        if (tier >= 86) mult += 0.10f;
        if (tier >= 94) mult += 0.10f;
        return mult;
    }

    /**
     * Returns the multiplier for mob max health based on the tier.
     */
    public static float getHealthMultiplier(int tier) {
        // Tier 3 adds 0.20, then eight later thresholds add 0.10 each. Tier 50 gives 1.4
        // (thresholds 3, 22 and 34), and tier 96 and above give about 2.0.
        float mult = 1.0f;
        if (tier >= 3) mult += 0.20f;
        if (tier >= 22) mult += 0.10f;
        if (tier >= 34) mult += 0.10f;
        if (tier >= 51) mult += 0.10f;
        if (tier >= 62) mult += 0.10f;
        if (tier >= 72) mult += 0.10f;
        if (tier >= 81) mult += 0.10f;
        if (tier >= 89) mult += 0.10f;
        if (tier >= 96) mult += 0.10f;
        return mult;
    }

    /**
     * Returns the speed multiplier for mobs based on the tier.
     */
    public static float getSpeedMultiplier(int tier) {
        // Nine thresholds add 0.10 each. Tier 2 gives 1.1, tier 50 gives 1.3 (thresholds 2, 29 and
        // 43), and tier 97 and above give about 1.9.
        float mult = 1.0f;
        if (tier >= 2) mult += 0.10f;
        if (tier >= 29) mult += 0.10f;
        if (tier >= 43) mult += 0.10f;
        if (tier >= 55) mult += 0.10f;
        if (tier >= 66) mult += 0.10f;
        if (tier >= 75) mult += 0.10f;
        if (tier >= 83) mult += 0.10f;
        if (tier >= 91) mult += 0.10f;
        if (tier >= 97) mult += 0.10f;
        return mult;
    }

    /**
     * Returns the hunger drain multiplier based on the tier.
     */
    public static float getHungerDrainMultiplier(int tier) {
        // The steps are unequal: 0.15, 0.15, 0.20, 0.25 and 0.25. Tier 70 gives 1.5 (thresholds
        // 20, 48 and 68), and tier 95 and above give 2.0.
        float mult = 1.0f;
        if (tier >= 20) mult += 0.15f;
        if (tier >= 48) mult += 0.15f;
        if (tier >= 68) mult += 0.20f;
        if (tier >= 80) mult += 0.25f;
        if (tier >= 95) mult += 0.25f;
        return mult;
    }

    /**
     * Returns the fall damage multiplier for the player based on tier.
     */
    public static float getFallDamageMultiplier(int tier) {
        // Five thresholds add 0.10 each. Tier 50 gives 1.2 (thresholds 30 and 45), and tier 98 and
        // above give 1.5.
        float mult = 1.0f;
        if (tier >= 30) mult += 0.10f;
        if (tier >= 45) mult += 0.10f;
        if (tier >= 65) mult += 0.10f;
        if (tier >= 76) mult += 0.10f;
        if (tier >= 98) mult += 0.10f;
        return mult;
    }

    /**
     * Returns whether creepers should spawn charged based on the tier.
     */
    public static boolean shouldCreeperBeCharged(int tier) {
        // Checked from the highest band down, so each tier takes exactly one branch. Tier 93 and
        // above always returns true, 63–92 rolls a 25% chance, 10–62 rolls 10%, and below 10
        // always returns false. Each call draws a fresh random number, so two calls for the same
        // creeper can disagree.
        if (tier >= 93) {
            return true;
        }
        if (tier >= 63) {
            return RANDOM.nextFloat() < 0.25f;
        }
        if (tier >= 10) {
            return RANDOM.nextFloat() < 0.10f;
        }
        return false;
    }

    /**
     * Returns the creeper fuse modifier in ticks (negative = faster).
     */
    public static int getCreeperFuseModifier(int tier) {
        // A flat -10 ticks from tier 27 on, which does not grow with later tiers.
        if (tier >= 27) return -10;
        return 0;
    }

    /**
     * Returns explosion radius multiplier based on tier.
     */
    public static float getExplosionRadiusMultiplier(int tier) {
        // Tiers 8–53 give 1.2, and tier 54 and above give 1.4.
        float mult = 1.0f;
        if (tier >= 8) mult += 0.20f;
        if (tier >= 54) mult += 0.20f;
        return mult;
    }

    /**
     * Returns whether natural regeneration should be reduced.
     */
    public static boolean isRegenerationReduced(int tier) {
        // A separate flag from isRegenerationHalved. At tier 40 and above both return true, so a
        // caller reading both must decide how they combine.
        return tier >= 5;
    }

    /**
     * Returns whether regeneration is halved (deeper stacking).
     */
    public static boolean isRegenerationHalved(int tier) {
        // A separate flag, set from tier 40 on.
        return tier >= 40;
    }

    /**
     * Returns the night length multiplier based on tier.
     */
    public static float getNightLengthMultiplier(int tier) {
        // Tier 4 gives 1.25, tier 24 gives 1.5, and tier 90 and above give 2.0.
        float mult = 1.0f;
        if (tier >= 4) mult += 0.25f;
        if (tier >= 24) mult += 0.25f;
        if (tier >= 90) mult += 0.50f;
        return mult;
    }

    /**
     * Checks milestones between old tier and new tier. If crossing Tier 10
     * or Tier 50 boundaries, broadcasts dramatic milestone messages.
     * If tier 100 is reached, completes the journey with armor rewards.
     */
    private static void checkMilestones(MinecraftServer server, MillenniumData data,
                                         int days, int oldTier, int newTier) {
        // Tier 10 milestone → charged creepers
        if (oldTier < 10 && newTier >= 10) {
            // Tests for the boundary being crossed rather than for equality, so a jump from tier 8
            // to tier 12 still sends this. As long as the stored tier only rises, it fires at most
            // once.
            for (class_3222 player : server.method_3760().method_14571()) {
                // An empty text is the root, so each appended part keeps its own style.
                player.method_7353(
                        class_2561.method_43470("")
                                .method_10852(class_2561.method_43470("\n⚡ 100 YEARS ⚡\n").method_27695(class_124.field_1054, class_124.field_1067))
                                .method_10852(class_2561.method_43470("Charged Creepers now spawn naturally in the Overworld!\n")
                                        .method_27692(class_124.field_1054)),
                        false
                );
            }
        }

        // Tier 50 milestone → thunder
        if (oldTier < 50 && newTier >= 50) {
            // Same crossing test as the tier 10 message, so a jump that crosses both boundaries
            // sends both messages, tier 10 first.
            for (class_3222 player : server.method_3760().method_14571()) {
                player.method_7353(
                        class_2561.method_43470("")
                                .method_10852(class_2561.method_43470("\n🌩 500 YEARS 🌩\n").method_27695(class_124.field_1075, class_124.field_1067))
                                .method_10852(class_2561.method_43470("The skies rage! Thunder strikes near players every 10 minutes!\n")
                                        .method_27692(class_124.field_1075)),
                        false
                );
            }
        }

        // Tier 100 → journey completed
        if (newTier >= 100 && !data.isJourneyCompleted()) {
            // Set before any rewards are handed out, so a later call with a new tier of 100 or
            // more grants nothing more.
            data.setJourneyCompleted(true);
            completeJourney(server);
        }
    }

    /**
     * Called when the players survive all 1000 years (Tier 100).
     * Grants each online player a full set of enchanted netherite armor.
     */
    private static void completeJourney(MinecraftServer server) {
        // Only players online at this moment are messaged and rewarded. Anyone who joins later
        // receives nothing from here.
        for (class_3222 player : server.method_3760().method_14571()) {
            player.method_7353(
                    class_2561.method_43470("")
                            .method_10852(class_2561.method_43470("\n★★★ JOURNEY COMPLETED ★★★\n").method_27695(class_124.field_1076, class_124.field_1067))
                            .method_10852(class_2561.method_43470("You have survived 1000 years — a full Millennium!\n")
                                    .method_27692(class_124.field_1076))
                            .method_10852(class_2561.method_43470("You are rewarded with legendary Netherite Armor!\n")
                                    .method_27692(class_124.field_1065)),
                    false
            );
            // Each player gets newly built stacks, created inside grantRewardArmor for that call.
            grantRewardArmor(player, server);
        }
    }

    /**
     * Grants a full netherite armor set, each piece carrying the reward
     * enchantments at their maximum level.
     */
    private static void grantRewardArmor(class_3222 player, MinecraftServer server) {
        // The world is needed both for the enchantment registry lookup and for spawning dropped
        // items. Without it, the player gets no armor at all.
        class_3218 world = server.method_3847(class_1937.field_25179);
        if (world == null) return;

        // Four new stacks are built per call, so no stack is shared between players.
        class_1799[] armorPieces = new class_1799[]{
                new class_1799(class_1802.field_22027),
                new class_1799(class_1802.field_22028),
                new class_1799(class_1802.field_22029),
                new class_1799(class_1802.field_22030)
        };

        // The same four keys are applied to every piece.
        List<class_5321<class_1887>> enchantmentKeys = List.of(
                class_1893.field_9111,
                class_1893.field_9095,
                class_1893.field_9107,
                class_1893.field_9096
        );

        for (class_1799 armor : armorPieces) {
            // A new builder for each piece, so the pieces never share one enchantment set.
            class_9304.class_9305 builder =
                    new class_9304.class_9305(class_9304.field_49385);

            for (class_5321<class_1887> key : enchantmentKeys) {
                // Looked up by key in the world's registries on every pass. A key that is absent
                // yields an empty Optional, and that enchantment is left off instead of failing.
                Optional<class_6880.class_6883<class_1887>> enchOpt =
                        world.method_30349()
                                .method_30530(class_7924.field_41265)
                                .method_40264(key);
                // The level comes from the enchantment's own value, read through
                // comp_349().method_8183().
                enchOpt.ifPresent(ench ->
                        builder.method_57550(ench, ench.comp_349().method_8183()));
            }

            // The set is stored on the stack only after all four keys have been tried.
            armor.method_57379(class_9334.field_49633, builder.method_57549());

            // Put in inventory
            if (!player.method_31548().method_7394(armor)) {
                // If inventory is full, drop at player's feet
                class_1542 itemEntity = new class_1542(
                        world, player.method_23317(), player.method_23318(), player.method_23321(), armor);
                // Reached only when the inventory insert returned false. The stack is then spawned
                // as an item entity at the player's coordinates in this world.
                world.method_8649(itemEntity);
            }
        }
    }

    /**
     * Strikes a lightning bolt near every player in the overworld (within 30 blocks) — Tier 50+.
     */
    private static void strikeThunderNearPlayers(MinecraftServer server) {
        // Looked up once and reused for every player's strike.
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        if (overworld == null) return;

        for (class_3222 player : server.method_3760().method_14571()) {
            // Players in other dimensions are skipped, because the strike position and height are
            // taken from the overworld.
            if (player.method_37908().method_27983() != class_1937.field_25179) continue;

            // Random position within 30 blocks
            double offsetX = (RANDOM.nextDouble() - 0.5) * 60;
            // nextDouble lies in [0,1), so each offset lies in [-30,30); a roll of 0.9 gives (0.4)
            // × 60 = 24. The area is a 60 by 60 square, so a strike can land up to about 42 blocks
            // away along the diagonal.
            double offsetZ = (RANDOM.nextDouble() - 0.5) * 60;
            // Y is a placeholder here; only X and Z feed the height lookup.
            class_2338 strikePos = class_2338.method_49637(
                    player.method_23317() + offsetX,
                    0,
                    player.method_23321() + offsetZ
            );

            // Get top block Y at that position
            int topY = overworld.method_8624(class_2902.class_2903.field_13197,
                    strikePos.method_10263(), strikePos.method_10260());
            // The position is rebuilt with the height from the lookup, so the bolt is placed at
            // the terrain top rather than at Y 0.
            strikePos = new class_2338(strikePos.method_10263(), topY, strikePos.method_10260());

            class_1538 lightning = class_1299.field_6112.method_5883(overworld);
            // If creation returns null, that player's strike is skipped and the loop goes on for
            // the others.
            if (lightning != null) {
                lightning.method_24203(strikePos.method_10263(), strikePos.method_10264(), strikePos.method_10260());
                overworld.method_8649(lightning);
            }
        }
    }

    /**
     * Sync the current journey state to all connected players.
     */
    public static void syncToAllPlayers(MinecraftServer server, MillenniumData data) {
        // Built once and sent to every player. Days and tier are read at call time, so the payload
        // reflects any change made before the call.
        MillenniumSyncPayload payload = new MillenniumSyncPayload(
                data.getDaysSurvived(), data.getCurrentTier());
        for (class_3222 player : server.method_3760().method_14571()) {
            // Only players online at this moment receive it; anyone who joins later gets nothing
            // from this call.
            ServerPlayNetworking.send(player, payload);
        }
    }
}
