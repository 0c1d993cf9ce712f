package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One connection of a RefCountedObservable: holds the upstream connection's disposable, the
 * subscriber count and the pending disconnect timer. Run by the timer, it releases the connection.
 */
public final class RefConnection extends AtomicReference implements Runnable, ErrorConsumer2 {
    public final RefCountedObservable parent;
    public ChainedDisposable timer;
    public long subscriberCount;
    public boolean connected;
    public boolean disconnectedEarly;

    public RefConnection(RefCountedObservable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.releaseConnection(this);
    }

    @Override
    public void accept(Object connection) {
        DisposableHelper.replace(this, (Disposable2) connection);
        synchronized (this.parent) {
            // Released before the connection arrived: reset the source now.
            if (this.disconnectedEarly) {
                this.parent.source.reset();
            }
        }
    }
}
