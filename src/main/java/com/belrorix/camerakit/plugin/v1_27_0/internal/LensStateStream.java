package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Keeps the shared lens state stream subscribed while the lenses component runs, so every later
 * subscriber gets the replayed state.
 */
public final class LensStateStream implements TrackSource {
    public final Observable2 lensState;

    public LensStateStream(Observable2 lensState) {
        Preconditions5.checkNotNullParameter(lensState, "lensState");
        this.lensState = lensState;
    }

    @Override
    public final Observable2 getConfig() {
        return lensState;
    }

    @Override
    public final Disposable2 getDisposable() {
        return lensState.subscribe();
    }
}
