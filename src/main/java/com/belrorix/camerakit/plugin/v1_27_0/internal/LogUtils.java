/*
 * Writes prefix followed by message as an Android warning under tag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Log;

public abstract class LogUtils {

    public static void warn(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}
