/*
 * Runs lens work against a CodecHost while checking the calling thread. subscribe and subscribeAt
 * build deferred sources, or a source that just emits Unit once the host is released. fetch and
 * resolve both go through dispatchOnLensThread, which compares the current thread with the work
 * queue's thread and reports durations to RunningStatistics listeners. scheduleTimeout builds a
 * windowed stream over the same listeners.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class ThreadCheckedDispatcher implements FilterApplicator {
    /**
     * A copy-on-write list, so the timing loop can iterate while other threads add or remove
     * listeners.
     */
    public final CopyOnWriteArrayList<RunningStatistics> listeners;
    public final CodecHost host;
    public final Clock clock;
    public final LensRequestsProvider threadGuard;
    public final SchedulerProvider3 timer;

    public ThreadCheckedDispatcher(CodecHost host, LensRequestsProvider threadGuard) {
        this.host = host;
        this.threadGuard = threadGuard;
        this.listeners = new CopyOnWriteArrayList<>();
        // The clock and scheduler are read from the host once, at construction.
        this.clock = this.host.getClock();
        this.timer = this.host.getScheduler();
    }

    @Override
    public final Observable2 scheduleTimeout(long delay, TimeUnit timeUnit) {
        // Each call creates a ListenerSubscriber over the shared list and switches to a
        // WindowedAccumulatorLatest that uses the given delay, unit and host scheduler.
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(delay, timeUnit, this.timer));
    }

    @Override
    public final Object fetch(ExtensionMarker2 work) {
        return dispatchOnLensThread(work);
    }

    @Override
    public final AbstractSource5 subscribe(Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        Intrinsics2.i(onStarted, "onStarted");
        Intrinsics2.i(onFinished, "onFinished");
        // A released host yields a source that emits Unit at once, and no DeferredSubscription is
        // created.
        return this.host.released
                ? AbstractSource5.just(Unit3.INSTANCE)
                : AbstractSource5.create(new DeferredSubscription(this.host, onStarted, Unit3.INSTANCE, this, input, onFinished));
    }

    @Override
    public final AbstractSource5 subscribeAt(long delay, Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        Intrinsics2.i(onStarted, "onStarted");
        Intrinsics2.i(onFinished, "onFinished");
        AbstractSource5 onDispose;
        if (this.host.released) {
            onDispose = AbstractSource5.just(Unit3.INSTANCE);
            // On a released host, the delay value is still passed to CodecHost.release.
            CodecHost.release(this.host, delay);
        } else {
            onDispose = AbstractSource5.create(new LensCoreSubscriber2(this.host, delay, onStarted, Unit3.INSTANCE, this, input, onFinished));
        }
        return onDispose;
    }

    public final Object dispatchOnLensThread(Object event) {
        CodecHost lensCore = this.host;
        Unit3 unit = Unit3.INSTANCE;
        boolean hasListeners = !this.listeners.isEmpty();
        // The clock is read only when at least one listener exists, so calls without listeners
        // skip both readings.
        long startTime = hasListeners ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        if (!lensCore.released) {
            LensWorkQueue lensWorkQueue = lensCore.workQueue;
            ThreadState threadState = (ThreadState) lensWorkQueue.handlerLazy.getValue();
            // On the work queue's own thread, pending work is drained first.
            if (threadState.threadId == Thread.currentThread().getId()) {
                LensWorkQueue.drainPending(lensWorkQueue, threadState.coreManager);
                Checks2.requireNull(event);
                // Always ends with a NullPointerException.
                throw null;
            }
            // Any other thread gets an IllegalStateException whose message carries the expected
            // thread id.
            throw new IllegalStateException(MessageFormatter.format(ThreadLogFormatter.appendThreadTag(new StringBuilder("Called on a thread with id ["), "] while expecting id ["), threadState.threadId, ']'));
        }
        // Reached only when the host is released; each listener then receives the same measured
        // duration in milliseconds.
        if (hasListeners) {
            long duration = this.clock.now(TimeUnit.MILLISECONDS) - startTime;
            for (RunningStatistics listener : this.listeners) {
                listener.add(duration);
            }
        }
        return unit;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder(""), Unit3.INSTANCE, ", trace: false]");
    }

    @Override
    public final Object resolve(Object event) {
        // Takes the same path as fetch.
        return dispatchOnLensThread(event);
    }
}
