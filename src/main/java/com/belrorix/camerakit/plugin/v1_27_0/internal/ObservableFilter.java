/*
 * Each subscription wraps the downstream in a subscriber that hands the upstream disposable
 * straight through and tests every value with the predicate. A done flag lets at most one terminal
 * event reach the downstream. A throwing predicate turns into an error that cancels the source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes on only the values the predicate accepts.
 */
public final class ObservableFilter extends Observable2 {
    public final Observable2 source;
    public final Predicate predicate;

    public ObservableFilter(Observable2 source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected final void subscribeActual(Subscriber2 observer) {
        source.subscribe(new Subscriber2() {
            Disposable2 upstream;
            boolean done;

            @Override
            public void onSubscribe(Disposable2 d) {
                // The disposable is kept so that a failing predicate can cancel the source.
                upstream = d;
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                boolean pass;
                try {
                    pass = predicate.test(value);
                } catch (Throwable e) {
                    // A predicate that throws cancels the upstream and is routed through this
                    // subscriber's own onError, which sets the flag. If it throws on the third
                    // value, only accepted earlier values have passed, the error follows, and
                    // later events are ignored.
                    ErrorReporter2.throwIfFatal(e);
                    upstream.dispose();
                    onError(e);
                    return;
                }
                if (pass) {
                    observer.onNext(value);
                }
            }

            @Override
            public void onError(Throwable t) {
                // For example, a source error arriving after a predicate failure goes to the
                // global handler, not downstream.
                if (done) {
                    SchedulerPlugins.onError(t);
                    return;
                }
                done = true;
                observer.onError(t);
            }

            @Override
            public void onComplete() {
                // A completion after an error is dropped silently.
                if (!done) {
                    done = true;
                    observer.onComplete();
                }
            }
        });
    }
}
