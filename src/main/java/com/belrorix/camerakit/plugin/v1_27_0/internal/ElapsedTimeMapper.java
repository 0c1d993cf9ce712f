/*
 * Maps a Boolean flag to a LensOption holding the flag and the milliseconds elapsed since
 * startTime, measured on the reporter's wall clock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimeMapper implements ValueMapper2 {
    public final CameraLensUseCase reporter;

    public final long startTime;

    public ElapsedTimeMapper(CameraLensUseCase metricsReporter, long startTime) {
        this.reporter = metricsReporter;
        this.startTime = startTime;
    }

    @Override
    public Object apply(Object obj) {
        // The input must be a non-null Boolean; with startTime 1000 and a clock reading of 1250,
        // the result carries 250.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return new LensOption(Boolean.valueOf(booleanValue), Long.valueOf(this.reporter.wallClock.now(TimeUnit.MILLISECONDS) - this.startTime));
    }
}
