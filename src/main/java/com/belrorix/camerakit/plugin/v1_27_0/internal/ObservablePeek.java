/*
 * Wraps the source's subscription so that a subscribe callback sees the upstream disposable before
 * the downstream does, and a dispose callback runs before the upstream is disposed. Values and
 * terminal signals pass through unchanged; only the onSubscribe handshake and disposal are
 * intercepted.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Calls onSubscribe when an observer subscribes (with the subscription's disposable) and onDispose
 * when the observer disposes its subscription.
 */
public final class ObservablePeek extends Observable2 {
    public final Observable2 source;
    public final ErrorConsumer2 onSubscribe;
    public final Action3 onDispose;

    public ObservablePeek(Observable2 source, ErrorConsumer2 onSubscribe, Action3 onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    protected final void subscribeActual(Subscriber2 observer) {
        source.subscribe(new Subscriber2() {
            @Override
            public void onSubscribe(Disposable2 d) {
                try {
                    onSubscribe.accept(d);
                } catch (Throwable e) {
                    // A failing callback cancels the upstream. The downstream must still get
                    // onSubscribe before any terminal signal, so it is handed an empty disposable
                    // first and then the error.
                    ErrorReporter2.throwIfFatal(e);
                    d.dispose();
                    observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
                    observer.onError(e);
                    return;
                }
                observer.onSubscribe(new Disposable2() {
                    @Override
                    public void dispose() {
                        try {
                            onDispose.run();
                        } catch (Throwable e) {
                            // An error from the dispose callback has no downstream left to report
                            // to, so it goes to the global handler, and the upstream is still
                            // disposed below.
                            ErrorReporter2.throwIfFatal(e);
                            SchedulerPlugins.onError(e);
                        }
                        d.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return d.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Object value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable t) {
                observer.onError(t);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
