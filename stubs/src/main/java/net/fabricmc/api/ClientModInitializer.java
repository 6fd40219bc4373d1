package net.fabricmc.api;

/** Fabric Loader stand-in: the mod's client entrypoint. */
@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
