package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Build;

/** Constants for checking API levels. */
public interface ApiLevels {

    /**
     * Whether the device's API level is 27 or newer.
     * */
    static boolean IS_API_27_OR_NEWER = Build.VERSION.SDK_INT >= 27;
}
