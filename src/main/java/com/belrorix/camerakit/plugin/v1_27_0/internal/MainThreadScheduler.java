/*
 * Holds one shared HandlerScheduler2 that posts to the Android main looper, created when this
 * class is initialised.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadScheduler {
    public static final HandlerScheduler2 mainThreadHandler = new HandlerScheduler2(new Handler(Looper.getMainLooper()));
}
