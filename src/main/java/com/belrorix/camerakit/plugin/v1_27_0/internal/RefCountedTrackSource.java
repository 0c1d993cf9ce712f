/*
 * TrackSource backed by a reference-counted observable: getDisposable subscribes to it with no
 * callbacks and returns that subscription, while getConfig converts this source through
 * FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RefCountedTrackSource implements TrackSource {
    public final Observable2 source;

    public RefCountedTrackSource(RefCountedObservable ref) {
        this.source = ref;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        return this.source.subscribe();
    }
}
