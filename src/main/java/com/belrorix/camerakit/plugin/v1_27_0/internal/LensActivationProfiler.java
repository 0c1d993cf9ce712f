package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.concurrent.TimeUnit;

/**
 * Combines the latest values of one lens activation's four streams (see LensActivationMapper):
 * the (applied flag, apply latency) pair, the core loading time, the content loading time and the
 * content state. Once the lens is applied, its apply latency goes to the profiler.
 */
public final class LensActivationProfiler implements ValueMapper2 {
    public final ValueCallback profiler;
    public final NonBlankText lensId;
    public final CameraLensUseCase useCase;

    public LensActivationProfiler(ValueCallback profiler, NonBlankText lensId, CameraLensUseCase useCase) {
        this.profiler = profiler;
        this.lensId = lensId;
        this.useCase = useCase;
    }

    @Override
    public final Object apply(Object values) {
        LensOption applied = (LensOption) ((Object[]) values)[0];
        if (((Boolean) applied.first).booleanValue()) {
            long applyLatency = ((Number) applied.second).longValue();
            this.profiler.accept2(new Profiler.Event.Lenses.FirstFrameProcessed(this.lensId.text, applyLatency,
                    this.useCase.systemClock.now(TimeUnit.MILLISECONDS)));
        }
        return UnitValue2.INSTANCE;
    }
}
