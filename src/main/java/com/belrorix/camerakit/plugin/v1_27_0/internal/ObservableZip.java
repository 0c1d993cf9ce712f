/*
 * Buffers each source's values in its own queue and, under the lock on the queues array, emits one
 * zipped row whenever every queue holds a value. One subscriber per source shares the queues, the
 * done flags and a terminated marker, and each passes its upstream disposable into set, which the
 * downstream holds. Terminal decisions are made under the lock, so only one of error, zipper
 * failure or completion reaches the downstream; errors after it go to the global handler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * zip over any number of sources: emits the zipper's result of an array holding the n-th value of
 * every source, once each has emitted its n-th value. Completes at once without sources, and as
 * soon as a completed source has no value left to pair.
 */
public final class ObservableZip extends Observable2 {
    public final Iterable sources;
    public final ValueMapper2 zipper;

    public ObservableZip(Iterable sources, ValueMapper2 zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    protected final void subscribeActual(Subscriber2 observer) {
        // The sources are collected first so their count is known before any subscription; an
        // element that is not an Observable2 fails the cast here.
        List<Observable2> list = new ArrayList<>();
        for (Object source : sources) {
            list.add((Observable2) source);
        }
        DisposeOnClose set = new DisposeOnClose();
        // The downstream receives set before any signal, including the immediate completion when
        // there are no sources.
        observer.onSubscribe(set);
        int count = list.size();
        if (count == 0) {
            observer.onComplete();
            return;
        }
        ArrayDeque[] queues = new ArrayDeque[count];
        boolean[] done = new boolean[count];
        for (int i = 0; i < count; i++) {
            queues[i] = new ArrayDeque();
        }
        // [0] 1 once terminated
        int[] state = new int[1];
        for (int i = 0; i < count; i++) {
            int index = i;
            list.get(i).subscribe(new Subscriber2() {
                @Override
                public void onSubscribe(Disposable2 d) {
                    set.add(d);
                }

                @Override
                public void onNext(Object value) {
                    // One lock for all sources keeps the queues, done flags and rows consistent
                    // when sources emit on different threads. The downstream's onNext also runs
                    // under this lock, so rows are emitted in order, one at a time.
                    synchronized (queues) {
                        if (state[0] != 0) {
                            return;
                        }
                        queues[index].add(value);
                        drain();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    synchronized (queues) {
                        if (state[0] != 0) {
                            SchedulerPlugins.onError(t);
                            return;
                        }
                        state[0] = 1;
                    }
                    set.dispose();
                    observer.onError(t);
                }

                @Override
                public void onComplete() {
                    synchronized (queues) {
                        if (state[0] != 0) {
                            return;
                        }
                        // A completed source still counts until its queue runs dry; drain decides
                        // whether to end.
                        done[index] = true;
                        drain();
                    }
                }

                // Called holding the lock: emits every full row, then ends once a finished
                // source has nothing left to pair.
                void drain() {
                    while (true) {
                        boolean empty = false;
                        // An empty queue from a completed source ends the stream even if other
                        // queues still hold values. Example: A emits 1 and 2, then B emits x and
                        // completes. Row [1, x] is emitted; then B's queue is empty and done, so
                        // the downstream completes and 2 is dropped.
                        for (int j = 0; j < count; j++) {
                            if (queues[j].isEmpty()) {
                                if (done[j]) {
                                    state[0] = 1;
                                    set.dispose();
                                    observer.onComplete();
                                    return;
                                }
                                empty = true;
                            }
                        }
                        if (empty) {
                            return;
                        }
                        // A full row takes the head of every queue, so the n-th values of all
                        // sources are combined together.
                        Object[] row = new Object[count];
                        for (int j = 0; j < count; j++) {
                            row[j] = queues[j].poll();
                        }
                        Object result;
                        try {
                            // A null result becomes a NullPointerException and, like an exception
                            // thrown by the zipper, ends the stream with an error.
                            result = java.util.Objects.requireNonNull(zipper.apply(row), "The zipper returned a null value");
                        } catch (Throwable e) {
                            ErrorReporter2.throwIfFatal(e);
                            state[0] = 1;
                            set.dispose();
                            observer.onError(e);
                            return;
                        }
                        observer.onNext(result);
                    }
                }
            });
        }
    }
}
