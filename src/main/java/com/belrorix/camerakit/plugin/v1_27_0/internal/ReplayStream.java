/*
 * Shares one upstream subscription among many subscribers and records every value in a buffer.
 * Each subscriber reads that buffer from its own index, limited by its own demand. Connection
 * holds the upstream, the buffer and the subscriber list, and ReplaySubscription walks the buffer
 * for one subscriber. Subscribing alone does not start the source: connect or refCount does that.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A connectable source: connect subscribes once to the source, and every subscriber of the same
 * connection gets all values seen so far, then the live ones. A disposed connection is replaced
 * by a fresh one for later subscribers.
 */
public final class ReplayStream extends BaseStream {
    public final BaseStream source;
    /**
     * Null until the first subscribe or connect, and set back to null when that connection is
     * disposed.
     */
    public final AtomicReference<Connection> current = new AtomicReference<>();

    public ReplayStream(BaseStream source) {
        this.source = source;
    }

    /**
     * The compare-and-set loop lets two racing callers end up with the same connection: the loser
     * retries and reads the winner's.
     */
    Connection currentConnection() {
        while (true) {
            Connection conn = this.current.get();
            if (conn != null) {
                return conn;
            }
            Connection fresh = new Connection(this);
            if (this.current.compareAndSet(null, fresh)) {
                return fresh;
            }
        }
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        Connection conn = currentConnection();
        ReplaySubscription subscription = new ReplaySubscription(conn, subscriber);
        // onSubscribe runs before the subscription joins the list, so a subscriber that cancels
        // inside onSubscribe cannot be removed there yet; the check below removes it afterwards.
        subscriber.onSubscribe(subscription);
        conn.subscribers.add(subscription);
        if (subscription.cancelled) {
            conn.subscribers.remove(subscription);
            return;
        }
        // Replays whatever is already buffered, up to the demand the subscriber has requested so
        // far.
        subscription.drain();
    }

    /** Subscribes the current connection to the source unless it is already connected. */
    public final Disposable2 connect() {
        Connection conn = currentConnection();
        // The plain read skips the compare-and-set when already connected, and the compare-and-set
        // lets exactly one caller subscribe the source.
        if (!conn.connected.get() && conn.connected.compareAndSet(false, true)) {
            this.source.subscribe(conn);
        }
        return conn;
    }

    /** Connects with the first subscriber and disconnects when the last one leaves. */
    public final BaseStream refCount() {
        return new RefCountStream(this);
    }

    /**
     * The AtomicReference it extends holds the upstream subscription, which is set once and
     * replaced by the cancelled marker on dispose.
     */
    static final class Connection extends AtomicReference implements Observer2, Disposable2 {
        final ReplayStream parent;
        final AtomicBoolean connected = new AtomicBoolean();
        final List<Object> buffer = new ArrayList<>();
        final CopyOnWriteArrayList<ReplaySubscription> subscribers = new CopyOnWriteArrayList<>();
        volatile boolean done;
        volatile Throwable error;

        Connection(ReplayStream parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            if (SubscriptionHelper.setOnce(this, subscription)) {
                // Asks upstream for everything, because the buffer stores all values and each
                // subscriber's demand is applied only on replay.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object value) {
            if (this.done) {
                return;
            }
            // The buffer is locked because subscribers read it through size and valueAt from their
            // own threads.
            synchronized (this.buffer) {
                this.buffer.add(value);
            }
            drainAll();
        }

        @Override
        public void onError(Throwable error) {
            if (this.done) {
                // A second terminal error has no one left to receive it, so it goes to the global
                // error handler.
                SchedulerPlugins.onError(error);
                return;
            }
            // The error is written before done, so a drain that sees done also sees the error.
            this.error = error;
            this.done = true;
            drainAll();
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                drainAll();
            }
        }

        void drainAll() {
            for (ReplaySubscription subscription : this.subscribers) {
                subscription.drain();
            }
        }

        int size() {
            synchronized (this.buffer) {
                return this.buffer.size();
            }
        }

        Object valueAt(int index) {
            synchronized (this.buffer) {
                return this.buffer.get(index);
            }
        }

        @Override
        public void dispose() {
            // Only clears current if it still points here, so later subscribers start a fresh
            // connection while existing ones stay on this one.
            this.parent.current.compareAndSet(this, null);
            SubscriptionHelper.cancel(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == SubscriptionHelper.CANCELLED;
        }
    }

    /**
     * The AtomicInteger value counts pending drain requests, and index is the next buffer position
     * for this subscriber.
     */
    static final class ReplaySubscription extends AtomicInteger implements Subscription3 {
        final Connection connection;
        final Observer2 downstream;
        final AtomicLong requested = new AtomicLong();
        int index;
        volatile boolean cancelled;

        ReplaySubscription(Connection connection, Observer2 downstream) {
            this.connection = connection;
            this.downstream = downstream;
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this.requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.connection.subscribers.remove(this);
            }
        }

        void drain() {
            // Only the caller that raises the count from 0 drains; others just increment it, which
            // makes the active drainer loop once more.
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                while (!this.cancelled) {
                    // done is read before the size, so a terminal state seen here covers every value.
                    boolean done = this.connection.done;
                    int size = this.connection.size();
                    if (this.index < size) {
                        // With no demand, delivery stops; a later request calls drain again.
                        if (this.requested.get() == 0L) {
                            break;
                        }
                        this.downstream.onNext(this.connection.valueAt(this.index++));
                        BackpressureHelper.produced(this.requested, 1L);
                        continue;
                    }
                    // The terminal signal is sent only once the index has reached the buffer size,
                    // so every value comes before completion or the error.
                    if (done) {
                        this.cancelled = true;
                        this.connection.subscribers.remove(this);
                        Throwable error = this.connection.error;
                        if (error != null) {
                            this.downstream.onError(error);
                        } else {
                            this.downstream.onComplete();
                        }
                    }
                    break;
                }
                // Subtracts the passes handled; a nonzero result means drain was called again
                // meanwhile, so another pass runs.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }
}
