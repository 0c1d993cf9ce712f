package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Completes as soon as the network status stream reports a connected network (at once when its
 * current status is connected), or when that stream ends; its error ends this with the error.
 */
public final class RepositoryCompletable extends Observable {
    public final Observable2 networkStatuses;

    public RepositoryCompletable(Observable2 networkStatuses) {
        this.networkStatuses = networkStatuses;
    }

    /** Subscribes next once a connected network was seen. */
    public final Publisher3 andThen(Publisher3 next) {
        return new CompletableAndThenMaybe(this, next);
    }

    @Override
    protected void subscribeActual(Downstream observer) {
        AtomicReference upstream = new AtomicReference();
        Disposable2 handle = new Disposable2() {
            @Override
            public void dispose() {
                DisposableHelper.dispose(upstream);
            }

            @Override
            public boolean isDisposed() {
                return upstream.get() == DisposableHelper.DISPOSED;
            }
        };
        observer.onSubscribe(handle);
        networkStatuses.subscribe(new Subscriber2() {
            boolean done;

            @Override
            public void onSubscribe(Disposable2 disposable) {
                DisposableHelper.setOnce(upstream, disposable);
            }

            @Override
            public void onNext(Object status) {
                if (!done && ((NetworkStatus) status).isConnected) {
                    done = true;
                    handle.dispose();
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (!done) {
                    done = true;
                    observer.onError(t);
                }
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    observer.onComplete();
                }
            }
        });
    }
}
