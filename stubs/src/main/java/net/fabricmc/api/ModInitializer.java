package net.fabricmc.api;

/** Fabric Loader stand-in: the mod's main entrypoint. */
@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
