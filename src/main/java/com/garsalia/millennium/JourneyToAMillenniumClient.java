/*
 * On the client, draws MillenniumHud every frame and copies the days and tier from each sync
 * packet into the HUD's static fields.
 */
package com.garsalia.millennium;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class JourneyToAMillenniumClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Register HUD renderer
		HudRenderCallback.EVENT.register(MillenniumHud::render);

		// Receive sync packet from server
		ClientPlayNetworking.registerGlobalReceiver(MillenniumSyncPayload.ID, (payload, context) -> {
			// Queuing onto the client executor means the HUD fields are written on the thread that
			// runs render.
			context.client().execute(() -> {
				MillenniumHud.setDaysSurvived(payload.daysSurvived());
				MillenniumHud.setCurrentTier(payload.currentTier());
			});
		});
	}
}
