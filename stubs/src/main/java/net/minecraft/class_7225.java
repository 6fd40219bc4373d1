package net.minecraft;

/** Minecraft 1.21.1 stand-in: RegistryWrapper, here only the home of WrapperLookup. */
public interface class_7225<T> {

    /** RegistryWrapper.WrapperLookup: the registries handed to saved states; the server's DynamicRegistryManager. */
    interface class_7874 {
    }
}
