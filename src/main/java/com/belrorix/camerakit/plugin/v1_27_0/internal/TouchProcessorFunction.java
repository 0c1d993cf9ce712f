/*
 * For each touch processor, returns the stored source mapped through a new TouchFilterOperator
 * built from that processor and the touchEnabled flag, so every call yields a new stream over the
 * same source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps the source through the given touch processor.
 */
public final class TouchProcessorFunction implements ValueMapper2 {
    public final Observable3 source;
    public final boolean touchEnabled;

    public TouchProcessorFunction(RefCountedObservable source, boolean touchEnabled) {
        this.source = source;
        this.touchEnabled = touchEnabled;
    }

    @Override
    public final Object apply(Object o) {
        SessionRef touchProcessor = (SessionRef) o;
        Preconditions5.checkNotNullParameter(touchProcessor, "touchProcessor");
        return this.source.map(new TouchFilterOperator(touchProcessor, touchEnabled));
    }
}
