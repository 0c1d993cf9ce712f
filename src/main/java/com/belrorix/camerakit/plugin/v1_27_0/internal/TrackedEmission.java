/*
 * One-argument function run against the core manager wrapper. Unless the emitter is already
 * disposed, it runs the start action, asks the tracker for a result for the key, passes that
 * result to the mapper and then emits it as a success.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class TrackedEmission extends FunctionBase implements ValueMapper4 {
    public final Marker23 emitter;
    public final Supplier2 startAction;
    public final Object value;
    public final DefaultTracker4 tracker;
    public final Object key;
    public final ValueMapper4 mapper;

    public TrackedEmission(Marker23 emitter, Supplier2 startAction, Object value, DefaultTracker4 tracker, Object key, ValueMapper4 mapper) {
        super(1);
        this.emitter = emitter;
        this.startAction = startAction;
        this.value = value;
        this.tracker = tracker;
        this.key = key;
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object loadedScene) {
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) loadedScene, "");
        if (!((FlowableSubscriber) this.emitter).isDisposed()) {
            this.startAction.get();
            Object result = this.value;
            try {
                DefaultTracker4 tracker = this.tracker;
                Object key = this.key;
                tracker.getClass();
                result = tracker.useMarkerTrackingDataPath(key);
            } finally {
                // If useMarkerTrackingDataPath throws, result still holds the fallback value, so
                // the mapper receives that value, the exception then propagates, and onSuccess is
                // skipped.
                this.mapper.map(result);
            }
            ((FlowableSubscriber) this.emitter).onSuccess(result);
        }
        return UnitValue2.INSTANCE;
    }
}
