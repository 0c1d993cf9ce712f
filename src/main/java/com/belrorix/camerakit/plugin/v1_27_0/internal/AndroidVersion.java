/*
 * Reports whether the running device's API level is 30 or higher.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Build;

public abstract class AndroidVersion {
    public static boolean isAtLeastAndroid11() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
