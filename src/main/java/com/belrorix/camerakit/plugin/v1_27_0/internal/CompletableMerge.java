package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs all sources at once and completes when every one completed. The first error disposes the
 * others and is passed on; later errors go to the global handler.
 */
public final class CompletableMerge extends Observable {
    public final Iterable sources;

    public CompletableMerge(Iterable sources) {
        this.sources = sources;
    }

    @Override
    protected final void subscribeActual(Downstream observer) {
        DisposeOnClose set = new DisposeOnClose();
        observer.onSubscribe(set);
        // One extra count for the subscribing loop, so a source completing at once cannot finish
        // the merge early.
        AtomicInteger wip = new AtomicInteger(1);
        AtomicBoolean once = new AtomicBoolean();
        for (Object source : sources) {
            if (set.isDisposed()) {
                return;
            }
            wip.getAndIncrement();
            ((Observable) source).subscribe(new Downstream() {
                @Override
                public void onSubscribe(Disposable2 d) {
                    set.add(d);
                }

                @Override
                public void onComplete() {
                    if (wip.decrementAndGet() == 0 && once.compareAndSet(false, true)) {
                        observer.onComplete();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    set.dispose();
                    if (once.compareAndSet(false, true)) {
                        observer.onError(e);
                    } else {
                        SchedulerPlugins.onError(e);
                    }
                }
            });
        }
        if (wip.decrementAndGet() == 0 && once.compareAndSet(false, true)) {
            observer.onComplete();
        }
    }
}
