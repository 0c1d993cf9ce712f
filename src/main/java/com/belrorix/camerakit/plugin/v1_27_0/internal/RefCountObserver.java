/*
 * Wraps one subscriber of a RefCountedObservable and keeps its connection's subscriber count under
 * the parent's lock. The AtomicBoolean it extends makes terminal events and dispose exclusive, so
 * each observer lowers the count once. dispose goes through cancel, which releases the connection
 * at once or after a scheduled timeout. onError and onComplete go through terminated, which drops
 * the connection when the count reaches zero.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Observer of a RefCountedObservable: leaving (dispose) lowers the count of its connection and
 * releases it at zero; a terminal event drops the connection so the next observer reconnects.
 */
public final class RefCountObserver extends AtomicBoolean implements Subscriber2, Disposable2 {
    public final Subscriber2 downstream;
    public final RefCountedObservable parent;
    public final RefConnection connection;
    public Disposable2 upstream;

    public RefCountObserver(Subscriber2 downstream, RefCountedObservable parent, RefConnection connection) {
        this.downstream = downstream;
        this.parent = parent;
        this.connection = connection;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        // A second terminal event, or one after dispose, no longer reaches downstream and goes to
        // the global error handler instead.
        if (compareAndSet(false, true)) {
            terminated();
            this.downstream.onError(e);
        } else {
            SchedulerPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (compareAndSet(false, true)) {
            terminated();
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        if (compareAndSet(false, true)) {
            cancel();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    void cancel() {
        RefCountedObservable parent = this.parent;
        RefConnection rc = this.connection;
        ChainedDisposable timer;
        synchronized (parent) {
            // A connection that was already replaced or released is no longer the parent's, so its
            // count is left alone.
            if (parent.pending != rc) {
                return;
            }
            long count = rc.subscriberCount - 1L;
            rc.subscriberCount = count;
            if (count != 0L || !rc.connected) {
                return;
            }
            // With timeout zero the last leaver releases at once; otherwise the timer is scheduled
            // outside the lock. For example, with two subscribers and timeout 0, the first dispose
            // leaves the count at 1 and returns, and the second reaches 0 and releases.
            if (parent.timeout == 0L) {
                parent.releaseConnection(rc);
                return;
            }
            timer = new ChainedDisposable();
            rc.timer = timer;
        }
        timer.replace(parent.scheduler.scheduleOnce(rc, parent.timeout, parent.unit));
    }

    void terminated() {
        RefCountedObservable parent = this.parent;
        RefConnection rc = this.connection;
        synchronized (parent) {
            if (parent.pending == rc) {
                if (rc.timer != null) {
                    rc.timer.dispose();
                    rc.timer = null;
                }
                rc.subscriberCount--;
                if (rc.subscriberCount == 0L) {
                    parent.pending = null;
                    parent.source.reset();
                }
            }
        }
    }
}
