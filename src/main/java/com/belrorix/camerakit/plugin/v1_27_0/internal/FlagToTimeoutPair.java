/*
 * Maps a Boolean flag to a LensOption that pairs the flag with the current wall-clock time in
 * milliseconds, read from the state's clock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class FlagToTimeoutPair implements ValueMapper2 {
    public final CameraLensUseCase state;

    public FlagToTimeoutPair(CameraLensUseCase state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bool = ((Boolean) obj).booleanValue();
        return new LensOption(bool, Long.valueOf(this.state.wallClock.now(TimeUnit.MILLISECONDS)));
    }
}
