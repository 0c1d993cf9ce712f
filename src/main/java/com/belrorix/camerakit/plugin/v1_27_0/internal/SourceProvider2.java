/*
 * TrackSource over a RefCountedObservable: getConfig converts this provider with
 * FlowableConverter.toObservable, and getDisposable subscribes to the source with no callbacks and
 * returns that subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SourceProvider2 implements TrackSource {
    public final Observable3 source;

    public SourceProvider2(RefCountedObservable source) {
        this.source = source;
    }

    @Override
    public final Observable3 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        return source.subscribe();
    }
}
