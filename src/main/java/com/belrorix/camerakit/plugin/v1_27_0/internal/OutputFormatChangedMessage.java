/*
 * Builds a lazy log message for an output format change. The MediaFormat is turned into text only
 * when invoke is called.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaFormat;
import kotlin.jvm.functions.Function0;

public final class OutputFormatChangedMessage extends LambdaBase implements Function0 {
    public final MediaFormat format;

    public OutputFormatChangedMessage(MediaFormat mediaFormat) {
        super(0);
        this.format = mediaFormat;
    }

    @Override
    public final Object invoke() {
        return "handleOutputFormatChanged: " + this.format;
    }
}
