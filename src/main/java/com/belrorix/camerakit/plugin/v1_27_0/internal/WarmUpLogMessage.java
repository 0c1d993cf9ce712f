/*
 * Shared zero-argument function that returns the log message for caching the output format used to
 * warm up the encoder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class WarmUpLogMessage extends FunctionBase implements Function0<Object> {
    public static final WarmUpLogMessage INSTANCE = new WarmUpLogMessage();

    public WarmUpLogMessage() {
        super(0);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function0
    public final Object invoke() {
        return "Cached the output format for warming up encoder";
    }
}
