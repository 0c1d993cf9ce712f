/*
 * Shares one connection of a ConnectableSource among subscribers, tracked by a RefConnection that
 * holds the subscriber count and connection state. Subscribing connects the source when the count
 * first reaches maxRefs, and releaseConnection tears the connection down once its count is zero.
 * Both change shared state under the instance lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class RefCountedObservable extends Observable3 {
    public RefConnection pending;
    public final ConnectableSource source;
    public final int maxRefs;
    public final long timeout;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;
    
    public RefCountedObservable(final ConnectableSource source, final long timeout, final TimeUnit unit, final TaskScheduler scheduler) {
        this.source = source;
        this.maxRefs = 1;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }
    
    public final void releaseConnection(final RefConnection connection) {
        synchronized (this) {
            // Stale or still-used connections are ignored, so a late release cannot close a newer
            // connection.
            if (connection.subscriberCount == 0L && connection == this.pending) {
                this.pending = null;
                final Disposable2 disposable2 = (Disposable2)connection.get();
                DisposableHelper.dispose(connection);
                if (disposable2 == null) {
                    // A connection holding no disposable is only flagged; the source is reset only
                    // when a disposable was set.
                    connection.disconnectedEarly = true;
                }
                else {
                    this.source.reset();
                }
            }
        }
    }
    
    @Override
    public final void subscribeActual(final Subscriber2 subscriber2) {
        RefConnection pending;
        boolean connect;
        synchronized (this) {
            pending = this.pending;
            if (pending == null) {
                pending = new RefConnection(this);
                this.pending = pending;
            }
            final long d = pending.subscriberCount;
            if (d == 0L) {
                // When the count was zero, the connection's timer is disposed before the count
                // rises.
                final ChainedDisposable disposable3 = pending.timer;
                if (disposable3 != null) {
                    DisposableHelper.dispose(disposable3);
                }
            }
            final long d2 = pending.subscriberCount = d + 1L;
            // connect upstream once the subscriber count reaches the threshold
            if (!pending.connected && d2 == this.maxRefs) {
                connect = true;
                pending.connected = true;
            }
            else {
                connect = false;
            }
        }
        // Subscribing happens outside the lock and before connect, so this subscriber is already
        // attached when the source starts emitting.
        this.source.subscribe(new RefCountObserver(subscriber2, this, pending));
        if (connect) {
            this.source.connect(pending);
        }
    }
}
