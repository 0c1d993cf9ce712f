/*
 * This is a fixed two-source form of combineLatest: slot 0 holds the first source's state and slot
 * 1 the second's. Both subscribers share one composite disposable, which the downstream receives
 * before the first source is subscribed and then the second. All handlers lock the latest-value
 * array, so combiner calls and downstream emissions never overlap. A done flag lets only one
 * terminal event through, and any error disposes both sources.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Once both sources have emitted, emits the combiner's result of their latest values each time
 * either emits. Completes when both completed, or when one completes without ever emitting.
 */
public final class ObservableCombineLatest2 extends Observable2 {
    public final Observable2 first;
    public final Observable2 second;
    public final BinaryFunction combiner;

    public ObservableCombineLatest2(Observable2 first, Observable2 second, BinaryFunction combiner) {
        this.first = first;
        this.second = second;
        this.combiner = combiner;
    }

    @Override
    protected final void subscribeActual(Subscriber2 observer) {
        DisposeOnClose set = new DisposeOnClose();
        observer.onSubscribe(set);
        Object[] latest = new Object[2];
        boolean[] has = new boolean[2];
        int[] completed = new int[1];
        boolean[] done = new boolean[1];
        Observable2[] sources = {first, second};
        for (int i = 0; i < 2; i++) {
            int index = i;
            sources[i].subscribe(new Subscriber2() {
                @Override
                public void onSubscribe(Disposable2 d) {
                    set.add(d);
                }

                @Override
                public void onNext(Object value) {
                    Object result;
                    synchronized (latest) {
                        if (done[0]) {
                            return;
                        }
                        latest[index] = value;
                        // Setting the flag again on each value is harmless; it only records that
                        // this side has emitted at least once.
                        has[index] = true;
                        // Values are only stored until both sides have one. If the first emits 1
                        // and then 2, and then the second emits a, the combiner runs once, with
                        // (2, a).
                        if (!has[0] || !has[1]) {
                            return;
                        }
                        try {
                            // The two latest values are passed directly, and the call runs under
                            // the lock.
                            result = combiner.apply(latest[0], latest[1]);
                        } catch (Throwable e) {
                            ErrorReporter2.throwIfFatal(e);
                            done[0] = true;
                            set.dispose();
                            observer.onError(e);
                            return;
                        }
                        observer.onNext(result);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    synchronized (latest) {
                        if (done[0]) {
                            // An error after termination goes to the global handler instead of a
                            // second downstream terminal event.
                            SchedulerPlugins.onError(t);
                            return;
                        }
                        done[0] = true;
                    }
                    // The flag is set under the lock; disposal and the downstream call happen
                    // outside it.
                    set.dispose();
                    observer.onError(t);
                }

                @Override
                public void onComplete() {
                    synchronized (latest) {
                        if (done[0]) {
                            return;
                        }
                        completed[0]++;
                        // With both sides having emitted, the first completion only raises the
                        // count to 1. The second raises it to 2 and completes the downstream. A
                        // side that completes without ever emitting ends the stream at once.
                        if (completed[0] < 2 && has[index]) {
                            return;
                        }
                        done[0] = true;
                    }
                    set.dispose();
                    observer.onComplete();
                }
            });
        }
    }
}
