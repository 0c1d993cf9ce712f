package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builds the frame-reporting wrapper of an ImageProcessorInputWrapper's delegate, with the same
 * reporters, warm state and clocks.
 */
public final class LazyFrameInitializer implements Function02 {
    public final ImageProcessorInputWrapper wrapper;

    public LazyFrameInitializer(ImageProcessorInputWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke() {
        ImageProcessorInputWrapper w = this.wrapper;
        return new FrameInputWrapper(w.delegate, w.reporter, w.operationalMetricEventReporter, w.warmState, w.wallClock,
                w.systemClock);
    }
}
