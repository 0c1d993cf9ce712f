package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaFormat;

/**
 * The message text is built only when describe is called.
 */
public final class OutputFormatChangedMessage extends LambdaBase implements Function0 {
    public final MediaFormat format;

    public OutputFormatChangedMessage(MediaFormat mediaFormat) {
        super(0);
        this.format = mediaFormat;
    }

    @Override
    public final Object describe() {
        return "handleOutputFormatChanged: " + this.format;
    }
}
