/*
 * Decides whether a device is supported by comparing the GL ES version it reports with 3.0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

/**
 * The renderer needs OpenGL ES 3.0; a device that reports less cannot run a session.
 */
public final class DeviceSupport {
    /**
     * reqGlEsVersion keeps the major version in the high 16 bits and the minor version in the low
     * 16 bits, so 3.0 is 0x30000 and 3.1 is 0x30001.
     */
    private static final int GLES_3_0 = 0x30000;

    private DeviceSupport() {
    }

    public static boolean isSupported(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or missing configuration info means unsupported, and no
        // exception is thrown.
        if (activityManager == null) {
            return false;
        }
        ConfigurationInfo info = activityManager.getDeviceConfigurationInfo();
        return info != null && info.reqGlEsVersion >= GLES_3_0;
    }
}
