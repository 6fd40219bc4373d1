package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fabric Loader stand-in: the class loader of the game and its mods, set as the JVM's system class loader.
 * It defines the classes of Minecraft, Fabric API and the mod itself, after passing their bytes through
 * Mixin's transformer; every other class comes from its parent.
 */
public class ModClassLoader extends ClassLoader {
    private static final String[] OWN_PACKAGES = {"net.minecraft.", "net.fabricmc.fabric.", "com.garsalia."};

    public ModClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String ownPackage : OWN_PACKAGES) {
            if (name.startsWith(ownPackage)) {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded == null) {
                        byte[] bytes = ModLoader.transform(name, readClass(name));
                        loaded = defineClass(name, bytes, 0, bytes.length);
                    }
                    return loaded;
                }
            }
        }
        return super.loadClass(name, resolve);
    }

    static byte[] readClass(String name) throws ClassNotFoundException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
