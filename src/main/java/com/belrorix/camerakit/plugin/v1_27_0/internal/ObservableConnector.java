/*
 * Connects an upstream observable to lens core work. getDisposable subscribes at once and switches
 * each upstream item to a LensCoreTransform bound to this connector, while getConfig converts the
 * connector itself through FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObservableConnector implements TrackSource {
    public final Observable2 upstream;
    public final ResourceRemoteAssetsRepository retryPolicy;

    public ObservableConnector(Observable2 upstream, ResourceRemoteAssetsRepository retryPolicy) {
        this.upstream = upstream;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public final Observable3 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // The returned Disposable2 is the only handle to stop this subscription, and each new
        // upstream item cancels the previous transform.
        return this.upstream.switchMap(new LensCoreTransform(this)).subscribe();
    }
}
