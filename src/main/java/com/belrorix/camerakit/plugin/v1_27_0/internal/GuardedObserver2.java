/*
 * On its first item or completion, emits its fixed value to the source's downstream only if its
 * token still equals source.index. The first error goes to source.onError, and errors after any
 * signal go to SchedulerPlugins.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedObserver2 extends AtomicDisposableObserver2 {

    public final ObserverSource source;
    public final long token;
    public final Object value;
    /**
     * Set by the first signal of any kind, so later ones are ignored.
     */
    public boolean done;
    /**
     * The compare-and-set makes the value go out at most once.
     */
    public final AtomicBoolean completed = new AtomicBoolean();

    public GuardedObserver2(ObserverSource source, long token, Object value) {
        this.source = source;
        this.token = token;
        this.value = value;
    }

    @Override
    public final void onNext(Object item) {
        if (done) {
            return;
        }
        done = true;
        // Upstream is disposed after the first item, so no further items arrive.
        DisposableHelper.dispose(upstream);
        // A stale token emits nothing: token 3 against index 4 drops the value.
        if (completed.compareAndSet(false, true) && token == source.index) {
            source.downstream.onNext(value);
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            SchedulerPlugins.onError(t);
            return;
        }
        done = true;
        source.onError(t);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        if (completed.compareAndSet(false, true) && token == source.index) {
            source.downstream.onNext(value);
        }
    }

}
