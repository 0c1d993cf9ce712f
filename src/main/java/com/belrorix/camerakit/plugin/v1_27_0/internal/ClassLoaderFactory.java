/*
 * Builds a DelegateLastClassLoader over path str, which checks the boot class path, then str, and
 * only then parent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader createClassLoader(String str, ClassLoader parent) {
        return new DelegateLastClassLoader(str, parent);
    }
}
