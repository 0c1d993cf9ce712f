/*
 * Subscribes to the source and, for each value, to the completable the mapper returns, tracking
 * the newest one by a generation id. Per-subscription state lives in local arrays guarded by lock:
 * flags for source done, inner running and terminated, plus the id counter. upstream and inner
 * hold the two active disposables, and the parent disposable cancels both. The stream ends only
 * through the completion of the newest inner, the source completing while no inner runs, or an
 * error. The terminated flag lets at most one terminal signal through.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each value to a completable and runs it, disposing the one still running from the previous
 * value. Completes when the source and the last completable completed.
 */
public final class ObservableSwitchMapCompletable extends Observable {
    public final Observable2 source;
    public final ValueMapper2 mapper;

    public ObservableSwitchMapCompletable(Observable2 source, ValueMapper2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected final void subscribeActual(Downstream observer) {
        // Holds the source's disposable, set once.
        AtomicReference upstream = new AtomicReference();
        // Holds a wrapper around the latest inner completable's disposable.
        AtomicReference inner = new AtomicReference();
        Object lock = new Object();
        boolean[] state = new boolean[3]; // 0: source done, 1: inner running, 2: terminated
        long[] gen = new long[1]; // id of the latest inner completable
        Disposable2 parent = new Disposable2() {
            @Override
            public void dispose() {
                DisposableHelper.dispose(upstream);
                DisposableHelper.dispose(inner);
            }

            @Override
            public boolean isDisposed() {
                // Only the source's slot decides isDisposed.
                return upstream.get() == DisposableHelper.DISPOSED;
            }
        };
        observer.onSubscribe(parent);
        source.subscribe(new Subscriber2() {
            @Override
            public void onSubscribe(Disposable2 d) {
                DisposableHelper.setOnce(upstream, d);
            }

            @Override
            public void onNext(Object value) {
                Observable next;
                try {
                    next = (Observable) mapper.apply(value);
                } catch (Throwable e) {
                    ErrorReporter2.throwIfFatal(e);
                    // A mapper failure cancels everything and goes through onError, so it passes
                    // the same once-only terminal check.
                    parent.dispose();
                    onError(e);
                    return;
                }
                final long id;
                synchronized (lock) {
                    // No new inner starts after termination.
                    if (state[2]) {
                        return;
                    }
                    state[1] = true;
                    // Each value gets a new id. For example, values A then B get ids 1 and 2; A's
                    // late completion is then checked against gen[0] == 2 and ignored, and the
                    // inner-running flag stays set until B completes.
                    id = ++gen[0];
                }
                // slot holds this inner's own disposable. The wrapper lets the entry in inner be
                // replaced before the completable has called onSubscribe.
                AtomicReference slot = new AtomicReference();
                DisposableHelper.set(inner, new Disposable2() {
                    @Override
                    public void dispose() {
                        DisposableHelper.dispose(slot);
                    }

                    @Override
                    public boolean isDisposed() {
                        return slot.get() == DisposableHelper.DISPOSED;
                    }
                });
                next.subscribe(new Downstream() {
                    @Override
                    public void onSubscribe(Disposable2 d) {
                        DisposableHelper.setOnce(slot, d);
                    }

                    @Override
                    public void onComplete() {
                        boolean end;
                        synchronized (lock) {
                            // A completion is stale if this inner was disposed, the stream already
                            // ended, or a newer inner has started since.
                            if (slot.get() == DisposableHelper.DISPOSED || state[2] || id != gen[0]) {
                                return;
                            }
                            state[1] = false;
                            // If the source already completed, this completion ends the stream.
                            // For example, the source completes while B runs, which sets only
                            // state[0], and B's completion then finds end true.
                            end = state[0];
                            state[2] = end;
                        }
                        if (end) {
                            observer.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fail(e);
                    }
                });
            }

            @Override
            public void onError(Throwable t) {
                fail(t);
            }

            @Override
            public void onComplete() {
                boolean end;
                synchronized (lock) {
                    state[0] = true;
                    // The source's completion ends the stream only if no inner is running and
                    // nothing has terminated yet; otherwise the running inner's completion will
                    // finish it.
                    end = !state[1] && !state[2];
                    state[2] |= end;
                }
                if (end) {
                    observer.onComplete();
                }
            }

            // Shared by source and inner errors: the first error terminates the stream and cancels
            // both subscriptions, and any later one goes to the global handler.
            void fail(Throwable e) {
                synchronized (lock) {
                    if (state[2]) {
                        SchedulerPlugins.onError(e);
                        return;
                    }
                    state[2] = true;
                }
                parent.dispose();
                observer.onError(e);
            }
        });
    }
}
