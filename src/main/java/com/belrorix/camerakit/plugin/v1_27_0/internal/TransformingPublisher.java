/*
 * On each subscribe, wraps the subscriber in a DataSubscriber that carries the transformer and
 * adds it to the sink. The constructor always sets delayErrors to false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TransformingPublisher extends PublisherSource {
    public final SinkHolder sink;
    public final Transformer2 transformer;
    public final boolean delayErrors;

    public TransformingPublisher(SinkHolder source,
                                 CodecInputDataMapper transformer) {
        this.sink = source;
        this.transformer = transformer;
        this.delayErrors = false;
    }

    @Override
    public final void subscribe(Subscriber3 observer) {
        ((Sink) sink).add(
                new DataSubscriber(observer, transformer, delayErrors));
    }
}
