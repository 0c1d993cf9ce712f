/*
 * Pairs a serialized PublishSubject2 with a consumer that forwards each value into it, and exposes
 * an output stream held by a LazyProvider built from LensPipelineSupplier. consumer() returns that
 * same forwarding consumer on every call, and stream() returns the holder's value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObservableMapper implements ExtendedFrameSource {

    public final Transformer4 source;
    public final WrappableFlowable subject;
    public final ErrorConsumer2 sink;
    public final ValueProvider streamHolder;

    public ObservableMapper(Transformer4 source) {
        this.source = source;
        WrappableFlowable flowable = subject = PublishSubject2.create().toSerialized();
        sink = value -> flowable.accept(value);
        streamHolder = LazyProvider.lazy(new LensPipelineSupplier(this));
    }

    @Override
    public final ErrorConsumer2 consumer() {
        return sink;
    }

    @Override
    public final Observable2 stream() {
        return (Observable2) streamHolder.getValue();
    }
}
