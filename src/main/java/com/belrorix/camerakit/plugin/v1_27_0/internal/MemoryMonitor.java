/*
 * Reports the lens core's estimated memory usage, falling back to a default when the core is
 * released or returns null, and times each estimate for the registered statistics listeners. fetch
 * and resolve call estimateMemoryUsage directly. subscribe and subscribeAt wrap the work in
 * deferred sources that receive the owner, the callbacks and the default, and return the default
 * at once when the owner is released. scheduleTimeout builds an observable over the listener list
 * and switch-maps it through a windowed accumulator on the owner's scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class MemoryMonitor implements FilterApplicator {
    public final CodecHost owner;
    public final Object defaultValue;
    /**
     * Copy-on-write lets estimateMemoryUsage iterate a stable snapshot even if the list changes
     * during the loop.
     */
    public final CopyOnWriteArrayList listeners;
    public final Clock clock;
    public final SchedulerProvider3 memoryTracker;

    public MemoryMonitor(CodecHost lensCore, Integer defaultValue) {
        this.owner = lensCore;
        this.defaultValue = defaultValue;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = lensCore.getClock();
        this.memoryTracker = lensCore.getScheduler();
    }

    @Override
    public final Observable2 scheduleTimeout(long delayMs, TimeUnit unit) {
        Preconditions5.checkNotNull(unit, "timeUnit");
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(delayMs, unit, this.memoryTracker));
    }

    @Override
    public final Object fetch(ExtensionMarker2 extensionMarker2) {
        return estimateMemoryUsage(extensionMarker2);
    }

    @Override
    public final AbstractSource5 subscribe(Object id, Supplier2 onStarted, ValueMapper4 onFinished) {
        Preconditions5.checkNotNull(onStarted, "onStarted");
        Preconditions5.checkNotNull(onFinished, "onFinished");
        if (this.owner.released) {
            // When the owner is released, the default is emitted immediately without touching the
            // core.
            return AbstractSource5.just(defaultValue);
        } else {
            return AbstractSource5.create(new DeferredSubscription(owner, onStarted, defaultValue, this, id, onFinished));
        }
    }

    @Override
    public final AbstractSource5 subscribeAt(long delayMs, Object id, Supplier2 onStarted, ValueMapper4 onFinished) {
        Preconditions5.checkNotNull(onStarted, "onStarted");
        Preconditions5.checkNotNull(onFinished, "onFinished");
        if (this.owner.released) {
            AbstractSource5 component = AbstractSource5.just(defaultValue);
            // Even on the released path, the delayed release of the owner is still requested with
            // delayMs.
            CodecHost.release(this.owner, delayMs);
            return component;
        } else {
            return AbstractSource5.create(new LensCoreSubscriber2(owner, delayMs, onStarted, defaultValue, this, id, onFinished));
        }
    }

    @Override
    public final Object resolve(Object id) {
        return estimateMemoryUsage(id);
    }

    public final Object estimateMemoryUsage(Object id) {
        CodecHost lensCore = this.owner;
        Object estimate = this.defaultValue;
        boolean hasListeners = !this.listeners.isEmpty();
        // The clock is read only when a listener exists, so untimed calls skip both reads.
        long startTime = hasListeners ? clock.now(TimeUnit.MILLISECONDS) : 0L;

        if (!lensCore.released) {
            LensWorkQueue workQueue = lensCore.workQueue;
            ThreadState state = (ThreadState) workQueue.handlerLazy.getValue();
            // The estimate must be taken on the work queue's handler thread; any other thread gets
            // an IllegalStateException that names the expected thread id.
            boolean isThreadMatching = state.threadId == Thread.currentThread().getId();
            if (!isThreadMatching) {
                throw new IllegalStateException(
                        MessageFormatter.appendAndBuild(
                                ThreadLogFormatter.appendThreadTag(
                                        new StringBuilder("Called on a thread with id ["), "] while expecting id ["),
                                state.threadId, ']'));
            }
            LSCoreManagerWrapper manager = state.coreManager;
            // Queued work is drained through the manager before the estimate is requested.
            LensWorkQueue.drainPending(workQueue, manager);

            // The id must be an AbstractHandlerBase or null, otherwise the cast throws. A
            // NonBlankText id asks for the estimate of its text, and any other id, including null,
            // asks for the overall estimate.
            AbstractHandlerBase target = (AbstractHandlerBase) id;
            NonBlankText requestId;
            if (target instanceof NonBlankText) {
                requestId = (NonBlankText) target;
            } else {
                requestId = null;
            }

            Object getMemory = requestId != null
                    ? manager.getMemoryUsageEstimationFor(requestId.text)
                    : manager.getMemoryUsageEstimation();
            // A null result from the core falls back to defaultValue.
            estimate = getMemory != null ? getMemory : this.defaultValue;
        }

        if (hasListeners) {
            // The elapsed time includes the thread check and the drain. For example, a start at
            // 1000 ms and an end at 1012 ms adds 12 to each listener.
            long elapsedTime = clock.now(TimeUnit.MILLISECONDS) - startTime;
            for (RunningStatistics listener : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                listener.add(elapsedTime);
            }
        }
        return estimate;
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultMemoryMonitor#estimatedMemoryUsage, defaultValue: " + defaultValue
                + ", trace: true]";
    }
}
