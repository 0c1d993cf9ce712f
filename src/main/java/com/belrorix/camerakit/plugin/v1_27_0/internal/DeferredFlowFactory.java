/*
 * Maps a unit signal to a new Observable whose subscribe logic is an ActionSubscriber2, built from
 * the captured scope, delay, source, size provider, key, error sink, seed and result mapper. Each
 * apply call builds a fresh Observable, so every trigger starts its own flow.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredFlowFactory implements ValueMapper2 {

    public final Marker23 source;
    public final Supplier2 sizeProvider;
    public final Object key;
    public final FilterApplicator2 errorSink;
    public final Object seed;
    public final ValueMapper4 onResult;
    public final CodecHost scope;
    public final long delayMillis;

    public DeferredFlowFactory(CodecHost scope, long delayMillis, Marker23 source, Supplier2 sizeProvider, Object key, FilterApplicator2 errorSink, Object seed, ValueMapper4 onResult) {

        this.scope = scope;
        this.delayMillis = delayMillis;
        this.source = source;
        this.sizeProvider = sizeProvider;
        this.key = key;
        this.seed = seed;
        this.onResult = onResult;
        this.errorSink = errorSink;
    }

    @Override
    public final Object apply(Object value) {
        // Any input that is not a UnitValue2 fails with ClassCastException at this cast; the value
        // is not used further.
        Preconditions5.checkNotNullParameter((UnitValue2) value, "");
        return Observable.create(
                new ActionSubscriber2(this.scope, this.delayMillis, this.source, this.sizeProvider, this.key, this.errorSink, this.seed, this.onResult));
    }
}
