/*
 * Carries the day count and tier from server to client as a record registered under the id
 * millennium:sync. CODEC writes and reads the two ints in the order daysSurvived, then
 * currentTier, and rebuilds the record through its two-argument constructor, so the pair order
 * must match the record components.
 */
package com.garsalia.millennium;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Packet payload sent from server to client to synchronize journey progress
 * (daysSurvived and currentTier) across all connected players.
 */
public record MillenniumSyncPayload(int daysSurvived, int currentTier) implements class_8710 {

    public static final class_8710.class_9154<MillenniumSyncPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("millennium", "sync"));

    public static final class_9139<class_9129, MillenniumSyncPayload> CODEC =
            class_9139.method_56435(
                    class_9135.field_49675, MillenniumSyncPayload::daysSurvived,
                    class_9135.field_49675, MillenniumSyncPayload::currentTier,
                    MillenniumSyncPayload::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
