// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk;

/** Loads the core's native library. The stand-in core is plain Java, so it is always loaded. */
public final class LSNativeLibraryLoader {
    private LSNativeLibraryLoader() {
    }

    public static boolean checkIfLoadedOrTryToLoad() {
        return true;
    }

    public static String getLastLoadError() {
        return null;
    }
}
