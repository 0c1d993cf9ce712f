package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.Surface;

public final class ValueHolder3 {
    public final MediaRecorderOutput source;

    public ValueHolder3(MediaRecorderOutput mediaRecorderOutput) {
        this.source = mediaRecorderOutput;
    }

    /** The recorder is prepared: frames drawn into surface are recorded. */
    public final void onPrepared(Surface surface) {
        source.connect(surface);
    }
}
