// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk;

import android.content.Context;

/** Creates device motion trackers. The stand-in has no direct sensor channel. */
public final class Trackers {
    private Trackers() {
    }

    public static boolean directChannelDeviceMotionSupported(Context context) {
        return false;
    }

    public static DeviceMotionTracker directChannelDeviceMotionTracker(Context context) {
        throw new UnsupportedOperationException("Direct channel device motion is not supported");
    }

    public static DeviceMotionTracker deviceMotionWithTimestampCorrection(Context context, DisplayRotationProvider displayRotationProvider) {
        return new DeviceMotionTracker() {
        };
    }
}
