package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Records each lens core the stream yields into the component's lens core state; disposing it
 * stops the recording. The end of the stream is not passed on, so the state keeps its last value.
 */
public final class LensCoreObserver extends AtomicReference<Disposable2> implements Subscriber2, Disposable2 {
    public final WrappableFlowable state;

    public LensCoreObserver(WrappableFlowable state) {
        Preconditions5.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onNext(Object lensCore) {
        state.onNext(lensCore);
    }

    @Override
    public final void onError(Throwable t) {
        SchedulerPlugins.onError(t);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
