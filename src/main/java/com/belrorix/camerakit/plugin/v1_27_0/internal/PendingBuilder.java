/*
 * Stores a frame source, a signal observable and an enabled flag. Each build passes this holder to
 * a new PipelineSource, so each call yields a separate object that shares these three values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PendingBuilder implements CarouselBuilderSetter {
    public final boolean enabled;
    public final ExtendedFrameSource source;
    public final Observable2 signal;

    public PendingBuilder(ExtendedFrameSource source, Observable2 observable, boolean z) {
        this.source = source;
        this.signal = observable;
        this.enabled = z;
    }

    @Override
    public final Object build() {
        return new PipelineSource(this);
    }
}
