/*
 * Mapper that checks its UnitValue2 input for null and otherwise ignores it. Each apply creates a
 * new Observable from an ExecutePeriodAction built with the stored scope, delay, upstream,
 * initializer, key, dispatcher, seed and strategy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlowStarter implements ValueMapper2 {
    public final CodecHost scope;
    public final long delayMillis;
    public final Marker23 upstream;
    public final Supplier2 initializer;
    public final Object key;
    public final Object seed;
    public final ValueMapper4 strategy;
    public final MemoryMonitor dispatcher;

    public FlowStarter(CodecHost codecHost, long delayMillis, FlowableSubscriber upstreamSubscriber, Supplier2 supplier, Object key, MemoryMonitor memoryMonitor, Object seed, ValueMapper4 valueMapper) {
        this.scope = codecHost;
        this.delayMillis = delayMillis;
        this.upstream = upstreamSubscriber;
        this.initializer = supplier;
        this.key = key;
        this.seed = seed;
        this.strategy = valueMapper;
        this.dispatcher = memoryMonitor;
    }

    @Override
    public final Object apply(Object obj) {
        Preconditions5.checkNotNullParameter((UnitValue2) obj, "");
        // Every call builds a fresh action and observable, so the stored fields are shared across
        // them while this object keeps no per-call state.
        return Observable.create(new ExecutePeriodAction(this.scope, this.delayMillis, this.upstream, this.initializer, this.key, this.dispatcher, this.seed, this.strategy));
    }
}
