/*
 * Holds the journey progress (days survived, current tier, a completion flag and the last day
 * checked) as one saved record under the key "millennium" in the overworld's state manager. TYPE
 * supplies the no-arg constructor for a fresh record and createFromNbt for a saved one, and
 * method_75 writes the four fields back under the same keys. Each setter marks the record dirty so
 * the change is written at the next save.
 */
package com.garsalia.millennium;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class MillenniumData extends class_18 {

    private int daysSurvived = 0;
    private int currentTier = 0;
    private boolean journeyCompleted = false;
    /**
     * -1 means no day has been checked yet in a fresh record.
     */
    private long lastCheckedDay = -1;

    // Loads the saved state from NBT
    public static MillenniumData createFromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        MillenniumData data = new MillenniumData();
        data.daysSurvived = nbt.method_10550("DaysSurvived");
        data.currentTier = nbt.method_10550("CurrentTier");
        data.journeyCompleted = nbt.method_10577("JourneyCompleted");
        data.lastCheckedDay = nbt.method_10537("LastCheckedDay");
        return data;
    }

    // Writes the state to NBT, taking the same parameters as the factory
    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // These keys must match those read in createFromNbt, or the saved values would not be read
        // back on load.
        nbt.method_10569("DaysSurvived", daysSurvived);
        nbt.method_10569("CurrentTier", currentTier);
        nbt.method_10556("JourneyCompleted", journeyCompleted);
        nbt.method_10544("LastCheckedDay", lastCheckedDay);
        return nbt;
    }

    /**
     * Pairs the constructor for a new record with createFromNbt for loading a saved one; get hands
     * it to the manager together with the storage key.
     */
    private static final class_18.class_8645<MillenniumData> TYPE = new class_18.class_8645<>(
            MillenniumData::new,
            MillenniumData::createFromNbt,
            null
    );

    public static MillenniumData get(MinecraftServer server) {
        // Access path: server -> overworld -> persistent state manager
        class_26 manager = server.method_3847(class_1937.field_25179).method_17983();
        // Always the overworld's manager, so one record is shared by the whole server whichever
        // dimension the caller is in.
        MillenniumData data = manager.method_17924(TYPE, "millennium");
        // Because it is marked dirty on every lookup, the record is scheduled for saving even when
        // the caller only reads it.
        data.method_80(); // mark dirty
        return data;
    }

    public int getDaysSurvived() { return daysSurvived; }

    public void setDaysSurvived(int daysSurvived) {
        // Clamped only from above: 1200 is stored as 1000, while negative values are stored
        // unchanged.
        this.daysSurvived = Math.min(daysSurvived, 1000);
        this.method_80();
    }

    public int getCurrentTier() { return currentTier; }

    public void setCurrentTier(int currentTier) {
        // A tier of 150 is stored as 100, the value the HUD shows as the completed journey.
        this.currentTier = Math.min(currentTier, 100);
        this.method_80();
    }

    public boolean isJourneyCompleted() { return journeyCompleted; }

    public void setJourneyCompleted(boolean journeyCompleted) {
        this.journeyCompleted = journeyCompleted;
        this.method_80();
    }

    public long getLastCheckedDay() { return lastCheckedDay; }

    public void setLastCheckedDay(long lastCheckedDay) {
        this.lastCheckedDay = lastCheckedDay;
        this.method_80();
    }
}
