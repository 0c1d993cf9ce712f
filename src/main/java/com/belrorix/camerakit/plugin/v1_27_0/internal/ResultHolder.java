/*
 * Delivers to downstream one event at a time across threads: the thread that sets emitting
 * delivers its event, then drains whatever other threads queued meanwhile, and a terminal event
 * ends delivery. Checks of done and emitting happen under the object's lock, while downstream
 * calls are made outside it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayDeque;

/**
 * Serializes the events of several threads to one observer: an event that arrives while another
 * is being delivered is queued and delivered by the thread already emitting.
 */
public final class ResultHolder implements Subscriber2, Disposable2 {
    /**
     * Queue marker for a completion that arrived while another thread was emitting.
     */
    private static final Object COMPLETE = new Object();

    public final Subscriber2 downstream;
    public Disposable2 upstream;
    public boolean emitting;
    public ArrayDeque<Object> queue;
    /**
     * Set once by the first error, completion or dispose; volatile so the early checks made
     * without the lock see it.
     */
    public volatile boolean done;

    public ResultHolder(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        done = true;
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(Object t) {
        // Quick check without the lock; it is repeated inside the lock because another thread may
        // finish in between.
        if (done) {
            return;
        }
        if (t == null) {
            upstream.dispose();
            onError(ExceptionHelper.nullPointer("onNext called with a null value."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                enqueue(t);
                return;
            }
            emitting = true;
        }
        // Delivered outside the lock: if onNext(2) arrives while 1 is being delivered, 2 is queued
        // and this thread delivers it in drain.
        downstream.onNext(t);
        drain();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // An error after termination cannot reach downstream, so it goes to the global
            // handler.
            SchedulerPlugins.onError(t);
            return;
        }
        synchronized (this) {
            if (done) {
                SchedulerPlugins.onError(t);
                return;
            }
            done = true;
            if (emitting) {
                // the error replaces what is still queued
                queue = new ArrayDeque<>();
                queue.add(new ErrorBox(t));
                return;
            }
            emitting = true;
        }
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            if (emitting) {
                enqueue(COMPLETE);
                return;
            }
            emitting = true;
        }
        downstream.onComplete();
    }

    private void enqueue(Object o) {
        if (queue == null) {
            queue = new ArrayDeque<>();
        }
        queue.add(o);
    }

    private void drain() {
        // Takes the whole queue under the lock and delivers it outside; emitting is cleared only
        // under the lock once the queue is found empty, so an event queued just before is not
        // stranded.
        for (;;) {
            ArrayDeque<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            for (Object o : q) {
                // A terminal marker ends draining; nothing after it is delivered.
                if (o == COMPLETE) {
                    downstream.onComplete();
                    return;
                }
                if (o instanceof ErrorBox) {
                    downstream.onError(((ErrorBox) o).error);
                    return;
                }
                downstream.onNext(o);
            }
        }
    }

    static final class ErrorBox {
        final Throwable error;

        ErrorBox(Throwable error) {
            this.error = error;
        }
    }
}
