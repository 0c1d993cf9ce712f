/*
 * Wraps a completable so side-effect callbacks run around each signal before it goes downstream.
 * onSubscribe runs before the downstream is told of the subscription, and onComplete runs before
 * completion is forwarded. The downstream gets a disposable of its own, which runs onDispose and
 * then disposes the source's disposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Calls the given callbacks when the source is subscribed to, fails, completes or is disposed.
 */
public final class CompletablePeek extends Observable {
    public final Observable source;
    public final ErrorConsumer2 onSubscribe;
    public final ErrorConsumer2 onError;
    public final Action3 onComplete;
    public final Action3 onDispose;

    public CompletablePeek(Observable source, ErrorConsumer2 onSubscribe, ErrorConsumer2 onError, Action3 onComplete, Action3 onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onDispose = onDispose;
    }

    @Override
    protected final void subscribeActual(Downstream observer) {
        source.subscribe(new Downstream() {
            @Override
            public void onSubscribe(Disposable2 d) {
                try {
                    onSubscribe.accept(d);
                } catch (Throwable e) {
                    ErrorReporter2.throwIfFatal(e);
                    d.dispose();
                    // When onSubscribe throws, the source is disposed and the downstream gets the
                    // error through EmptyQueueDisposable.error instead of a normal subscription.
                    EmptyQueueDisposable.error(e, observer);
                    return;
                }
                observer.onSubscribe(new Disposable2() {
                    @Override
                    public void dispose() {
                        try {
                            // A failing onDispose goes to the global handler; the source's
                            // disposable is still disposed after it.
                            onDispose.run();
                        } catch (Throwable e) {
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
            public void onComplete() {
                try {
                    onComplete.run();
                } catch (Throwable e) {
                    ErrorReporter2.throwIfFatal(e);
                    // A throwing onComplete turns the completion into that error for the
                    // downstream.
                    observer.onError(e);
                    return;
                }
                observer.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                onError.accept(e);
                observer.onError(e);
            }
        });
    }
}
