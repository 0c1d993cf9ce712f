/*
 * Marks an Android message as asynchronous or not, calling setAsynchronous directly on API level
 * 22 and later.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Build;
import android.os.Message;

public abstract class MessageCompat {
    public static boolean asyncSupported = true;

    public static void setMessageAsynchronous(Message message, boolean z) {
        if (Build.VERSION.SDK_INT >= 22) {
            message.setAsynchronous(z);
        } else if (asyncSupported) {
            try {
                message.setAsynchronous(z);
            } catch (NoSuchMethodError unused) {
                asyncSupported = false;
            }
        }
    }
}
