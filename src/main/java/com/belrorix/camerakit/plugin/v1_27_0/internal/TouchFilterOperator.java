package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

/**
 * Maps the set of lens touch requests now turned on to the touch handler built on the touch
 * processor.
 */
public final class TouchFilterOperator implements ValueMapper2 {
    public final SessionRef touchProcessor;
    public final boolean touchEnabled;

    public TouchFilterOperator(SessionRef touchProcessor, boolean touchEnabled) {
        this.touchProcessor = touchProcessor;
        this.touchEnabled = touchEnabled;
    }

    @Override
    public final Object apply(Object touchSupportedTurnOn) {
        Preconditions5.checkNotNullParameter(touchSupportedTurnOn, "touchSupportedTurnOn");
        return new TouchInterceptor2(this.touchProcessor, (Set) touchSupportedTurnOn, this.touchEnabled);
    }
}
