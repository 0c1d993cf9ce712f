/*
 * Wraps a TransportListener so that incoming streams are collected in an in-memory queue. Error,
 * progress and completion notifications are each wrapped in a runnable. Each runnable runs
 * synchronously on the calling thread inside the LockingTransportExecutor's lock, so these
 * notifications are serialized with other code that synchronizes on that lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Queues incoming streams and runs error, progress and completion notifications while holding the transport
 * executor's lock.
 */
public final class QueueingListener implements TransportListener {

    public final TransportListener listener;
    public final Queue<InputStream> streamQueue = new ArrayDeque<InputStream>();
    public final TransportExecutor transportExecutor;

    /**
     * Both arguments must be non-null. The executor is stored as a plain TransportExecutor and
     * cast back to LockingTransportExecutor in each notification to reach its lock.
     */
    public QueueingListener(Listener listener, LockingTransportExecutor transportExecutor) {
        this.listener = (TransportListener) Checks.checkNotNull(listener, "listener");
        this.transportExecutor = (TransportExecutor) Checks.checkNotNull(transportExecutor, "transportExecutor");
    }

    @Override public final void drainStreams(InputStreamSource inputStreamSource) {
        InputStream inputStream;
        // Draining stops at the first null from the source, and streams are queued in the order
        // the source returns them.
        while ((inputStream = inputStreamSource.next()) != null) {
            streamQueue.add(inputStream);
        }
    }

    @Override public final void onError(final Throwable throwable) {
        // The notifier runs inside the synchronized block, so the lock is held for the whole
        // callback.
        synchronized (((LockingTransportExecutor) this.transportExecutor).lock) {
            new ErrorNotifier(this, throwable).run();
        }
    }

    @Override public final void onProgress(final int progress) {
        synchronized (((LockingTransportExecutor) this.transportExecutor).lock) {
            new ProgressNotifier(this, progress).run();
        }
    }

    @Override public final void onComplete(final boolean success) {
        synchronized (((LockingTransportExecutor) this.transportExecutor).lock) {
            new CompletionRunnable(this, success).run();
        }
    }
}
