/*
 * A no-argument function shared through INSTANCE, whose invoke always returns the fixed text
 * "config video encoder".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class VideoEncoderLabel extends LambdaBase implements Function0 {
    public static final VideoEncoderLabel INSTANCE = new VideoEncoderLabel();

    public VideoEncoderLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "config video encoder";
    }
}
