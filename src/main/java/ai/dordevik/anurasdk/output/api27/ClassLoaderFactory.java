/*
 * Builds a DelegateLastClassLoader over a given path and parent, so classes found in that path are
 * used ahead of the parent's copies.
 */
package ai.dordevik.anurasdk.output.api27;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static void noOp() {
    }

    public static DelegateLastClassLoader createDelegateLastClassLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }
}
