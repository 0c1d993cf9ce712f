/*
 * Tracks one outstanding ping and delivers its outcome to callbacks, each run on the executor it
 * was registered with. The ping completes once, through notifySuccess with the ticker's elapsed
 * time or through notifyFailed with a cause. Whichever comes first closes the tracker, and any
 * later completion call is ignored. Callbacks added before completion are queued in registration
 * order and dispatched when it finishes, while callbacks added afterwards are submitted at once
 * with the stored result. The lock guards only the state change; callbacks are submitted outside
 * it, and an executor that throws is logged rather than rethrown.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PingTracker {

    public static final Logger logger = Logger.getLogger(PingTracker.class.getName());

    /**
     * Pending callbacks mapped to their executors, kept in registration order; it is set to null
     * on completion, so it is only used while closed is false.
     */
    public LinkedHashMap callbacks = new LinkedHashMap();

    /**
     * Stays null after a successful completion; addCallback uses it to choose failure delivery or
     * success delivery.
     */
    public Throwable failure;

    public final long pingId;

    public long pingTimeNanos;

    public final Stopwatch ticker;

    /**
     * Set by the first completion call and never cleared.
     */
    public boolean closed;

    public PingTracker(long id, Stopwatch ticker) {
        this.pingId = id;
        this.ticker = ticker;
    }

    public final void notifySuccess() {
        long nanos;
        LinkedHashMap map;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            // The elapsed time is stored so that callbacks registered later receive the same
            // value.
            nanos = pingTimeNanos = ticker.elapsed(TimeUnit.NANOSECONDS);
            map = callbacks;
            // Detaching the map under the lock lets the loop below run without holding it, and
            // leaves no map for a late addCallback to append to.
            callbacks = null;
        }
        for (Map.Entry value : (Set<Map.Entry>) map.entrySet()) {
            final Executor executor = (Executor) value.getValue();
            final DelegateHolder2 key = (DelegateHolder2) value.getKey();
            final long nanos2 = nanos;
            ScheduledRunnable4 runnable = new ScheduledRunnable4(key, nanos2);
            try {
                // An executor that throws is logged, and the loop continues with the remaining
                // callbacks.
                executor.execute(runnable);
            } catch (Throwable error) {
                logger.log(Level.SEVERE, "Failed to execute PingCallback", error);
            }
        }
    }

    public final void addCallback(final DelegateHolder2 callback, Executor2 executor) {
        Runnable runnable;
        synchronized (this) {
            if (closed) {
                final Throwable cause = failure;
                // A stored cause means the ping failed, so the failure runnable is used; otherwise
                // the stored elapsed time is replayed.
                if (cause != null) {
                    runnable = new KeepaliveFailedRunnable(callback, cause);
                } else {
                    final long j = pingTimeNanos;
                    runnable = new ScheduledRunnable4(callback, j);
                }
            } else {
                // Adding the same callback twice keeps one entry in its first position, with the
                // executor from the later call.
                callbacks.put(callback, executor);
                return;
            }
        }
        try {
            // Runs after leaving the synchronized block, so the callback is never submitted while
            // this tracker's lock is held.
            executor.execute(runnable);
        } catch (Throwable error) {
            logger.log(Level.SEVERE, "Failed to execute PingCallback", error);
        }
    }

    public final void notifyFailed(PlaybackFailureException cause) {
        LinkedHashMap map;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            // The cause is recorded so that later addCallback calls report the same failure.
            failure = cause;
            map = callbacks;
            callbacks = null;
        }
        for (Map.Entry value : (Set<Map.Entry>) map.entrySet()) {
            final DelegateHolder2 key = (DelegateHolder2) value.getKey();
            final Executor executor = (Executor) value.getValue();
            final KeepaliveFailedRunnable failedPingCallback = new KeepaliveFailedRunnable(key, cause);
            try {
                executor.execute(failedPingCallback);
            } catch (Throwable error) {
                logger.log(Level.SEVERE, "Failed to execute PingCallback", error);
            }
        }
    }
}
