package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands each screen zone to the zone observer until disposed. The observer is shared, so the end
 * of this stream is not passed on; an error goes to the global error handler.
 */
public final class ScreenZoneSubscriber extends AtomicReference<Disposable2> implements Subscriber2, Disposable2 {
    public final Subscriber2 screenZoneObserver;

    public ScreenZoneSubscriber(Subscriber2 screenZoneObserver) {
        this.screenZoneObserver = screenZoneObserver;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onNext(Object zone) {
        if (!isDisposed()) {
            screenZoneObserver.onNext(zone);
        }
    }

    @Override
    public final void onError(Throwable t) {
        lazySet(DisposableHelper.DISPOSED);
        SchedulerPlugins.onError(t);
    }

    @Override
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
