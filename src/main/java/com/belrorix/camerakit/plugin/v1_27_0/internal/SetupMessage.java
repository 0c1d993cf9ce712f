package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

/**
 * Log message of the async audio recording component: "Setting up audio recording".
 */
public final class SetupMessage extends LambdaBase implements Function0 {
    public static final SetupMessage INSTANCE = new SetupMessage();

    public SetupMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Setting up audio recording";
    }
}
