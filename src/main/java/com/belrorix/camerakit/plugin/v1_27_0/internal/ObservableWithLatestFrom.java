package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Emits each value of source once other has emitted at least once; values before that are
 * dropped. Ends with source; an error of either ends the stream.
 */
public final class ObservableWithLatestFrom extends Observable2 {
    public final Observable2 source;
    public final Observable2 other;

    public ObservableWithLatestFrom(Observable2 source, Observable2 other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected final void subscribeActual(Subscriber2 observer) {
        DisposeOnClose set = new DisposeOnClose();
        observer.onSubscribe(set);
        boolean[] state = new boolean[2]; // 0: other has emitted, 1: terminated
        other.subscribe(new Subscriber2() {
            @Override
            public void onSubscribe(Disposable2 d) {
                set.add(d);
            }

            @Override
            public void onNext(Object value) {
                synchronized (state) {
                    state[0] = true;
                }
            }

            @Override
            public void onError(Throwable t) {
                terminate(observer, set, state, t);
            }

            @Override
            public void onComplete() {
            }
        });
        source.subscribe(new Subscriber2() {
            @Override
            public void onSubscribe(Disposable2 d) {
                set.add(d);
            }

            @Override
            public void onNext(Object value) {
                synchronized (state) {
                    if (state[0] && !state[1]) {
                        observer.onNext(value);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                terminate(observer, set, state, t);
            }

            @Override
            public void onComplete() {
                terminate(observer, set, state, null);
            }
        });
    }

    private static void terminate(Subscriber2 observer, DisposeOnClose set, boolean[] state, Throwable error) {
        synchronized (state) {
            if (state[1]) {
                if (error != null) {
                    SchedulerPlugins.onError(error);
                }
                return;
            }
            state[1] = true;
        }
        set.dispose();
        if (error != null) {
            observer.onError(error);
        } else {
            observer.onComplete();
        }
    }
}
