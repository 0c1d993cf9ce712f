package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaFormat;

public abstract class MediaFormatUtils {
    // -1 marks an unset value, which is left out of the format
    public static void putIntegerIfSet(MediaFormat mediaFormat, String str, int i) {
        if (i != -1) {
            // Example: 30 sets the key, while -1 leaves any earlier value in place.
            mediaFormat.setInteger(str, i);
        }
    }
}
