/*
 * Exposes a RefCountedObservable as a TrackSource; getDisposable subscribes with no consumer on
 * every call and returns that subscription's Disposable2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlowableAdapter implements TrackSource {

    public final Observable3 flowable;

    public FlowableAdapter(RefCountedObservable observable) {
        this.flowable = observable;
    }

    @Override
    public final Observable3 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        return flowable.subscribe();
    }
}
