/*
 * Class loader over a given path that looks a class up in its own path before its parent. Names
 * under two excluded prefixes skip that step and go straight to normal parent-first loading.
 */
package app.bridge;

import dalvik.system.PathClassLoader;

import common.strings.codec.text;

public final class PluginClassLoader extends PathClassLoader {
    public PluginClassLoader(ClassLoader classLoader, String str) {
        super(str, classLoader);
    }

    @Override
    public final Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Classes outside the two excluded prefixes are looked up here before the parent.
        if (!name.startsWith(text.getDecryptedString("}{wz|"))
                && !name.startsWith(text.getDecryptedString("}{wzs"))) {
            try {
                // A class not found here falls through to super.loadClass, so the parent still
                // supplies anything the path lacks.
                return findClass(name);
            } catch (ClassNotFoundException unused) {
            }
        }
        return super.loadClass(name, resolve);
    }
}
