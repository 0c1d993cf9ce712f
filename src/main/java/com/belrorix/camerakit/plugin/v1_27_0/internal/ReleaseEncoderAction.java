/*
 * Zero-argument function that releases the wrapped media encoder when invoked and returns a unit
 * value, so the release can be passed around as an action.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ReleaseEncoderAction extends FunctionBase implements Function0<Object> {
    public final MediaEncoder encoder;

    public ReleaseEncoderAction(AsyncMediaEncoder asyncMediaEncoder) {
        super(0);
        this.encoder = asyncMediaEncoder;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function0
    public final Object invoke() {
        this.encoder.release();
        return UnitValue.INSTANCE;
    }
}
