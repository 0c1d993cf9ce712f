package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * Log message of the async audio recording component: "Releasing audio recording".
 */
public final class ReleaseMessage extends LambdaBase implements Function0 {
    public static final ReleaseMessage INSTANCE = new ReleaseMessage();

    public ReleaseMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Releasing audio recording";
    }
}
