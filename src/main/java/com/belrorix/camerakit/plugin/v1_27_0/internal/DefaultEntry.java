package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The empty value handed out in place of a component or store that is turned off: started with
 * the others, it does nothing.
 */
public final class DefaultEntry implements TrackSource {
    @Override
    public Observable2 getConfig() {
        return EmptyObservable.INSTANCE;
    }

    @Override
    public Disposable2 getDisposable() {
        return DisposableHelper.DISPOSED;
    }
}
