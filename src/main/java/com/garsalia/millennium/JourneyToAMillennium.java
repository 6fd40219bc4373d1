/*
 * Registers the mod's server-side hooks at startup: the sync payload type for server-to-client
 * play packets, a handler run at the end of every server tick, and a join handler. The join
 * handler reads the saved days and tier from MillenniumData and sends them to the joining player
 * in one MillenniumSyncPayload.
 */
package com.garsalia.millennium;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JourneyToAMillennium implements ModInitializer {

	public static final String MOD_ID = "millennium";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Journey to a Millennium - Initializing!");

		// Register custom network payload
		PayloadTypeRegistry.playS2C().register(MillenniumSyncPayload.ID, MillenniumSyncPayload.CODEC);

		// Register server tick event
		ServerTickEvents.END_SERVER_TICK.register(MillenniumManager::onServerTick);

		// Send data to player when they join
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			// Each join reads the same server-wide record, so every player receives the same
			// values rather than per-player progress.
			MillenniumData data = MillenniumData.get(server);
			MillenniumSyncPayload payload = new MillenniumSyncPayload(data.getDaysSurvived(), data.getCurrentTier());
			sender.sendPacket(payload);
		});

		LOGGER.info("Journey to a Millennium - Ready! Survive 1000 years!");
	}
}
