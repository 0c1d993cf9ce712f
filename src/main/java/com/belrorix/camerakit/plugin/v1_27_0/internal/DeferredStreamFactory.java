/*
 * Maps a unit signal to a new Observable whose subscribe action, SubscribeAction6, receives all
 * eight stored settings. The factory only holds configuration, and each apply call builds a
 * separate Observable, so each unit gets its own stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredStreamFactory implements ValueMapper2 {
    public final CodecHost config;
    public final long timeoutMillis;
    public final Marker23 retryPolicy;
    public final Supplier2 sourceFactory;
    public final Object initialValue;
    public final Object tag;
    public final ValueMapper4 transformer;
    public final FilterApplicator output;

    /**
     * The retryPolicy argument is a FlowableSubscriber stored in a Marker23 field, so
     * FlowableSubscriber must be a subtype of Marker23.
     */
    public DeferredStreamFactory(
            CodecHost formatChecker,
            long timeoutMs,
            FlowableSubscriber retryPolicy,
            Supplier2 sourceFactory,
            Object initialValue,
            FilterApplicator output,
            Object tag,
            ValueMapper4 transformer
    ) {
        this.config = formatChecker;
        this.timeoutMillis = timeoutMs;
        this.retryPolicy = retryPolicy;
        this.sourceFactory = sourceFactory;
        this.initialValue = initialValue;
        this.tag = tag;
        this.transformer = transformer;
        this.output = output;
    }

    @Override
    public final Object apply(Object value) {
        // The input must be a non-null UnitValue2, and it is only checked: it carries no data.
        Preconditions5.checkNotNullParameter((UnitValue2) value, "it");
        // Arguments follow the constructor's order, with output before tag and transformer, not
        // the order the fields are declared in.
        return Observable.create(new SubscribeAction6(
                config,
                timeoutMillis,
                retryPolicy,
                sourceFactory,
                initialValue,
                output,
                tag,
                transformer
        ));
    }
}
