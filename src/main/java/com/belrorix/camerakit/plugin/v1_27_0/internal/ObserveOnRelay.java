/*
 * Moves signals from an upstream source onto a scheduler worker and delivers them to the actual
 * observer in order. onNext, onError and onComplete only record state, and they schedule run on
 * the worker when the inherited counter rises from 0. run then drains until the counter falls back
 * to 0. Fusion works both ways: with an upstream that offers a queue the relay polls that queue
 * directly, and when the downstream asks for fusion the relay only signals readiness and lets the
 * downstream poll.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObserveOnRelay extends RejectingSubscriber implements Observer3, Runnable {
    public final AbstractScheduler worker;
    public final boolean delayError;
    public final int prefetch;
    public final Observer3 actual;
    /**
     * Either the upstream's own queue after fusion or a LinkedArrayQueue sized by prefetch; set in
     * onSubscribe before any drain runs.
     */
    public ObjectQueue queue;
    public Disposable3 upstream;
    public Throwable error;
    public volatile boolean done;
    public volatile boolean cancelled;
    /**
     * 0 when not fused, 1 for a fused queue that already holds everything, 2 for a fused queue
     * that fills over time.
     */
    public int sourceMode;
    public boolean outputFused;

    public ObserveOnRelay(Observer3 actual, AbstractScheduler worker, boolean delayError, int prefetch) {
        this.actual = actual;
        this.worker = worker;
        this.delayError = delayError;
        this.prefetch = prefetch;
    }

    @Override
    public final void onSubscribe(Disposable3 disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof MediaSessionContract) {
                Countable2 queueDisposable = (MediaSessionContract) disposable;
                int m = queueDisposable.requestFusion();
                // Mode 1: the upstream queue already holds every item, so the relay is marked done
                // and a drain is scheduled at once.
                if (m == 1) {
                    this.sourceMode = m;
                    this.queue = queueDisposable;
                    this.done = true;
                    this.actual.onSubscribe(this);
                    if (this.getAndIncrement() == 0) {
                        this.worker.schedule2(this);
                    }
                    return;
                }

                // Mode 2: items stay in the upstream queue and onNext only signals that some are
                // ready.
                if (m == 2) {
                    this.sourceMode = m;
                    this.queue = queueDisposable;
                    this.actual.onSubscribe(this);
                    return;
                }
            }

            this.queue = new LinkedArrayQueue(this.prefetch);
            this.actual.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            this.worker.cancel();
            // With no drain running the queue is cleared here; otherwise the running drain sees
            // cancelled and clears it in checkTerminated.
            if (!this.outputFused && this.getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public final int requestFusion() {
        // Always grants mode 2, so run then passes null to onNext as a readiness signal and the
        // downstream takes items through poll.
        this.outputFused = true;
        return 2;
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void onNext(Object t) {
        if (!this.done) {
            // In mode 2 the item is already in the upstream queue, so only the drain is triggered.
            if (this.sourceMode != 2) {
                this.queue.offer(t);
            }

            // Only the call that moves the counter from 0 schedules run; later calls just raise
            // the count. An item that arrives mid-drain lifts it from 1 to 2, so the drain's
            // addAndGet(-1) returns 1 and it loops once more.
            if (this.getAndIncrement() == 0) {
                this.worker.schedule2(this);
            }

        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.done) {
            // A second terminal signal goes to SchedulerPlugins.onError instead of the observer.
            SchedulerPlugins.onError(e);
        } else {
            this.error = e;
            this.done = true;
            if (this.getAndIncrement() == 0) {
                this.worker.schedule2(this);
            }

        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            if (this.getAndIncrement() == 0) {
                this.worker.schedule2(this);
            }

        }
    }

    @Override
    public final Object poll() {
        return this.queue.poll();
    }

    @Override
    public final void run() {
        // Fused output: each pass signals readiness with onNext(null), and the terminal event
        // follows once done is seen; without delayError, a recorded error is delivered at once.
        if (this.outputFused) {
            int missed = 1;

            while (true) {
                if (!this.cancelled) {
                    boolean d = this.done;
                    Throwable ex = this.error;
                    if (!this.delayError && d && ex != null) {
                        this.cancelled = true;
                        this.actual.onError(this.error);
                        this.worker.cancel();
                        return;
                    }

                    this.actual.onNext(null);
                    if (!d) {
                        missed = this.addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                        continue;
                    }

                    this.cancelled = true;
                    ex = this.error;
                    if (ex != null) {
                        this.actual.onError(ex);
                    } else {
                        this.actual.onComplete();
                    }

                    this.worker.cancel();
                    return;
                }
                return;
            }
        } else {
            int missed = 1;
            ObjectQueue q = this.queue;
            Observer3 a = this.actual;

            while (true) {
                if (this.checkTerminated(this.done, q.isEmpty(), a)) {
                    return;
                }

                while (true) {
                    // done is read before poll, so a terminal state seen together with an empty
                    // queue cannot skip an item that was offered just before done was set.
                    boolean d = this.done;
                    Object t;
                    boolean empty;
                    try {
                        t = q.poll();
                        empty = t == null;
                    } catch (Throwable ex) {
                        ErrorReporter2.throwIfFatal(ex);
                        this.cancelled = true;
                        this.upstream.cancel();
                        q.clear();
                        a.onError(ex);
                        this.worker.cancel();
                        return;
                    }

                    if (this.checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        missed = this.addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        break;
                    }

                    a.onNext(t);
                }
            }
        }
    }

    /**
     * Returns true once the drain must stop. With delayError, termination waits until the queue is
     * empty and then sends the stored error or completion; without it, an error ends the stream at
     * once and drops queued items. A cancelled relay only clears the queue.
     */
    public final boolean checkTerminated(boolean d, boolean empty, Observer3 a) {
        if (this.cancelled) {
            this.queue.clear();
            return true;
        } else {
            if (d) {
                Throwable e = this.error;
                if (this.delayError) {
                    if (empty) {
                        this.cancelled = true;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }

                        this.worker.cancel();
                        return true;
                    }
                } else {
                    if (e != null) {
                        this.cancelled = true;
                        this.queue.clear();
                        a.onError(e);
                        this.worker.cancel();
                        return true;
                    }

                    if (empty) {
                        this.cancelled = true;
                        a.onComplete();
                        this.worker.cancel();
                        return true;
                    }
                }
            }

            return false;
        }
    }
}
