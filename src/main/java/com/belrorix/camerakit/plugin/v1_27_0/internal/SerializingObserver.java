/*
 * The first caller to find emitting false delivers its own signal outside the lock. It then keeps
 * swapping out and delivering whatever other callers queued meanwhile, until it finds no list.
 * done is set when a terminal signal is accepted, even if that signal is only queued, so every
 * later signal is dropped. Completion and failure travel as Terminal objects so they stay in order
 * after values queued before them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the signals of several threads to the downstream one at a time: a signal that arrives
 * while another is delivered is queued and delivered by that thread. Nothing follows a terminal
 * signal.
 */
public final class SerializingObserver implements Observer2 {
    public final Observer2 downstream;
    /**
     * emitting, done and queue are read and written only under this object's monitor.
     */
    public boolean emitting;
    public boolean done;
    public List queue;

    public SerializingObserver(Observer2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        downstream.onSubscribe(subscription);
    }

    @Override
    public final void onNext(Object value) {
        emit(value, false);
    }

    @Override
    public final void onError(Throwable error) {
        synchronized (this) {
            // A second error goes to SchedulerPlugins.onError instead of downstream, while a
            // second completion is dropped silently in emit.
            if (done) {
                SchedulerPlugins.onError(error);
                return;
            }
        }
        emit(new Terminal(error), true);
    }

    @Override
    public final void onComplete() {
        emit(new Terminal(null), true);
    }

    private void emit(Object signal, boolean terminal) {
        synchronized (this) {
            if (done) {
                return;
            }
            // Setting done at queue time, not delivery time, is what shuts out signals arriving
            // after a queued terminal.
            done = terminal;
            if (emitting) {
                if (queue == null) {
                    queue = new ArrayList();
                }
                queue.add(signal);
                return;
            }
            emitting = true;
        }
        // Delivery runs outside the lock, so other threads can keep appending to queue while
        // downstream handles this signal.
        deliver(signal);
        while (true) {
            List pending;
            synchronized (this) {
                // The whole list is taken and the field nulled, so producers start a fresh list
                // while this batch is delivered.
                pending = queue;
                if (pending == null) {
                    // emitting is cleared under the same lock that sees an empty queue, so no
                    // signal can be queued after the last check without a thread to deliver it.
                    emitting = false;
                    return;
                }
                queue = null;
            }
            for (Object item : pending) {
                deliver(item);
            }
        }
    }

    private void deliver(Object item) {
        if (item instanceof Terminal) {
            Throwable error = ((Terminal) item).error;
            if (error == null) {
                downstream.onComplete();
            } else {
                downstream.onError(error);
            }
        } else {
            downstream.onNext(item);
        }
    }

    /** Completion (no error) or failure, queued like a value. */
    private static final class Terminal {
        final Throwable error;

        Terminal(Throwable error) {
            this.error = error;
        }
    }
}
