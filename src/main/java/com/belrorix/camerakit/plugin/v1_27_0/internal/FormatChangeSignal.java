/*
 * Immutable signal that holds a required MediaFormat. The constructor rejects null before storing
 * it, and toString puts a FormatChange label in front of the format's own text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaFormat;

public final class FormatChangeSignal extends AbstractBase2 {
    public final MediaFormat format;

    public FormatChangeSignal(MediaFormat mediaFormat) {
        super(0);
        Preconditions3.checkNotNull(mediaFormat, "newFormat");
        this.format = mediaFormat;
    }

    @Override
    public final String toString() {
        return "AsyncSignal(FormatChange): " + this.format;
    }
}
