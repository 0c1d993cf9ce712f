/*
 * Shares one connection of a ReplayStream among subscribers by counting them. subscribeActual
 * raises the count, and only a subscriber that finds no connection and none in progress calls
 * connect. Each RefCountSubscriber lowers the count once, on cancel, error or complete, through
 * release.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Connects the replayed source when the first subscriber arrives and disposes the connection when
 * the last one cancels or terminates, so the next subscriber starts over.
 */
public final class RefCountStream extends BaseStream {
    public final ReplayStream source;
    public int count;
    public Disposable2 connection;
    public boolean connecting;

    public RefCountStream(ReplayStream source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        boolean connect;
        synchronized (this) {
            this.count++;
            connect = this.connection == null && !this.connecting;
            if (connect) {
                this.connecting = true;
            }
        }
        // Subscribing before connect lets the first subscriber see what the source emits as soon
        // as it connects.
        this.source.subscribe(new RefCountSubscriber(subscriber, this));
        if (connect) {
            Disposable2 conn = this.source.connect();
            synchronized (this) {
                this.connecting = false;
                // If every subscriber left while connect ran, release found no connection to
                // dispose, so the new one is disposed here. For example, the count is 1, the
                // subscriber cancels during connect and the count becomes 0, so conn is disposed
                // below.
                if (this.count > 0) {
                    this.connection = conn;
                    return;
                }
            }
            conn.dispose();
        }
    }

    final void release() {
        Disposable2 conn = null;
        synchronized (this) {
            this.count--;
            if (this.count == 0) {
                conn = this.connection;
                this.connection = null;
            }
        }
        // The connection is disposed outside the lock, once the count and field are already
        // updated.
        if (conn != null) {
            conn.dispose();
        }
    }

    static final class RefCountSubscriber extends AtomicBoolean implements Observer2, Subscription3 {
        final Observer2 downstream;
        final RefCountStream parent;
        Subscription3 upstream;

        RefCountSubscriber(Observer2 downstream, RefCountStream parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        void release() {
            // The flag makes release run once per subscriber, so a cancel after onComplete does
            // not lower the count twice.
            if (compareAndSet(false, true)) {
                this.parent.release();
            }
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            release();
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            release();
            this.downstream.onComplete();
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
            release();
        }
    }
}
