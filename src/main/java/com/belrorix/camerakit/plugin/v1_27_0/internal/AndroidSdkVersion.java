/*
 * Reads Build.VERSION.SDK_INT by reflection once, when the class loads, so this class also loads
 * where that Android class is absent. sdkVersion is null when the lookup throws, yields a
 * non-Integer, or yields a value that is not positive.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AndroidSdkVersion {
    public static final Integer sdkVersion;

    static {
        Integer sdkInt;
        Integer finalVersion = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            sdkInt = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            sdkInt = null;
        }

        if (sdkInt != null && sdkInt > 0) {
            finalVersion = sdkInt;
        }

        sdkVersion = finalVersion;
    }
}
