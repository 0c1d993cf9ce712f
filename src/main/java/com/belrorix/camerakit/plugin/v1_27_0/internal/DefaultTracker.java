/*
 * Reports whether face tracking is active in the lens core, returning the default value when the
 * core is released. Synchronous calls (fetch, resolve) run evaluate, which must execute on the
 * core's own thread. subscribe and subscribeAt return sources built from the core and the
 * callbacks, or a single default value when the core is already released. While listeners are
 * registered, each evaluate adds its duration in milliseconds to every listener. scheduleTimeout
 * builds a stream from that listener list.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.TrackingRequirement;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultTracker implements FilterApplicator {
    public final CodecHost lensCore;
    public final Object defaultValue;
    /**
     * Iteration walks a snapshot of the list, so listeners may be added or removed while evaluate
     * is reporting durations.
     */
    public final CopyOnWriteArrayList listeners;
    public final Clock clock;
    public final SchedulerProvider3 scheduler;

    public DefaultTracker(CodecHost lensCore, Boolean defaultValue) {
        this.lensCore = lensCore;
        this.defaultValue = defaultValue;
        listeners = new CopyOnWriteArrayList<>();
        clock = lensCore.getClock();
        scheduler = lensCore.getScheduler();
    }

    @Override
    public final Observable2 scheduleTimeout(long interval, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        // The listener stream is switch-mapped through a windowed accumulator that uses the given
        // interval, unit and the core's scheduler.
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(interval, timeUnit, this.scheduler));
    }

    @Override
    public final Object fetch(ExtensionMarker2 request) {
        return evaluate(request);
    }

    @Override
    public final AbstractSource5 subscribe(Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        return lensCore.released
                ? AbstractSource5.just(defaultValue)
                : AbstractSource5.create(new DeferredSubscription(lensCore, onStarted, defaultValue, this, input, onFinished));
    }

    @Override
    public final AbstractSource5 subscribeAt(long delay, Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        AbstractSource5 task;
        if (lensCore.released) {
            task = AbstractSource5.just(defaultValue);
            // Even when already released, the delay is still passed to CodecHost.release before
            // the default is returned.
            CodecHost.release(lensCore, delay);
        } else {
            task = AbstractSource5.create(
                    new LensCoreSubscriber2(lensCore, delay, onStarted, defaultValue, this, input, onFinished));
        }
        return task;
    }

    public final Object evaluate(Object input) {
        CodecHost lensCore = this.lensCore;
        Object result = this.defaultValue;
        boolean hasListeners = !this.listeners.isEmpty();
        // The clock is read only when someone will receive the duration; otherwise start stays 0
        // and is not used.
        long start = hasListeners ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        LensWorkQueue threadHolder = lensCore.workQueue;
        Boolean active;
        if (!lensCore.released) {
            ThreadState handle = (ThreadState) threadHolder.handlerLazy.getValue();
            // A call from any thread other than the core's handler thread throws
            // IllegalStateException naming both thread ids.
            if (handle.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(MessageFormatter.finish(ThreadLogFormatter.appendThreadTag(
                        new StringBuilder("Called on a thread with id ["), "] while expecting id ["),
                        handle.threadId, ']'));
            }
            LSCoreManagerWrapper wrapper = handle.coreManager;
            // Pending work on the queue is handed to the wrapper first; then the face tracking
            // state is read.
            LensWorkQueue.drainPending(threadHolder, wrapper);
            active = wrapper.isActiveTracking(TrackingRequirement.Face);
        } else {
            active = null;
        }
        // active is null only for a released core, which leaves defaultValue as the result.
        if (active != null) {
            result = active;
        }
        if (hasListeners) {
            // E.g. start 1000 and end 1004 add a duration of 4 to each listener.
            long duration = this.clock.now(TimeUnit.MILLISECONDS) - start;
            for (RunningStatistics listener : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                listener.add(duration);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultTracker#isFaceTrackingActive, defaultValue: " + defaultValue + ", trace: false]";
    }

    @Override
    public final Object resolve(Object input) {
        return evaluate(input);
    }
}
