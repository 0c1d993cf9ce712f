/*
 * The sources are first copied into a list, and each is cast to Observable2. The downstream then
 * gets one composite disposable for all of them. Each source is subscribed in turn with a
 * subscriber that knows its own index. All handlers lock the latest-value array and update a
 * shared counter array, so storing values, calling the combiner and emitting happen one at a time.
 * Only one terminal event passes. An error or a failing combiner disposes every source before the
 * downstream is told.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * combineLatest over any number of sources: once every source has emitted, emits the combiner's
 * result of an array of their latest values each time one emits. Completes at once without
 * sources, when all completed, or when one completes without ever emitting.
 */
public final class ObservableCombineLatest extends Observable2 {
    public final Iterable sources;
    public final ValueMapper2 combiner;

    public ObservableCombineLatest(Iterable sources, ValueMapper2 combiner) {
        this.sources = sources;
        this.combiner = combiner;
    }

    @Override
    protected final void subscribeActual(Subscriber2 observer) {
        List<Observable2> list = new ArrayList<>();
        for (Object source : sources) {
            // An element that is not an Observable2 fails the cast here, before the downstream
            // receives onSubscribe.
            list.add((Observable2) source);
        }
        DisposeOnClose set = new DisposeOnClose();
        observer.onSubscribe(set);
        int count = list.size();
        // With zero sources the downstream receives onSubscribe followed directly by onComplete.
        if (count == 0) {
            observer.onComplete();
            return;
        }
        Object[] latest = new Object[count];
        boolean[] has = new boolean[count];
        // [0] sources with a value, [1] completed sources, [2] 1 once terminated
        int[] state = new int[3];
        for (int i = 0; i < count; i++) {
            // A per-iteration copy of the index, so each anonymous subscriber captures its own
            // slot.
            int index = i;
            list.get(i).subscribe(new Subscriber2() {
                @Override
                public void onSubscribe(Disposable2 d) {
                    set.add(d);
                }

                @Override
                public void onNext(Object value) {
                    Object result;
                    synchronized (latest) {
                        if (state[2] != 0) {
                            return;
                        }
                        latest[index] = value;
                        // The flag makes state[0] count distinct sources rather than values. With
                        // three sources, if source 0 emits twice and source 1 once, state[0] is 2,
                        // and nothing is emitted until source 2 emits.
                        if (!has[index]) {
                            has[index] = true;
                            state[0]++;
                        }
                        if (state[0] < count) {
                            return;
                        }
                        try {
                            // The combiner receives a clone, so it may keep the array while later
                            // values overwrite the shared one. A null result is raised as an
                            // error.
                            result = java.util.Objects.requireNonNull(combiner.apply(latest.clone()), "The combiner returned a null value");
                        } catch (Throwable e) {
                            ErrorReporter2.throwIfFatal(e);
                            // A failing combiner terminates the same way as a source error: it
                            // sets the flag, disposes all sources and passes on the error.
                            state[2] = 1;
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
                        if (state[2] != 0) {
                            SchedulerPlugins.onError(t);
                            return;
                        }
                        state[2] = 1;
                    }
                    set.dispose();
                    observer.onError(t);
                }

                @Override
                public void onComplete() {
                    synchronized (latest) {
                        if (state[2] != 0) {
                            return;
                        }
                        state[1]++;
                        // A completion ends the stream if it is the last one, or if this source
                        // never emitted, because then no combination can ever form. With two
                        // sources where A has emitted, A completing leaves state[1] at 1 and the
                        // stream running; B completing then reaches 2 and completes the
                        // downstream.
                        if (state[1] < count && has[index]) {
                            return;
                        }
                        state[2] = 1;
                    }
                    set.dispose();
                    observer.onComplete();
                }
            });
        }
    }
}
