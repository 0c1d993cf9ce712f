/*
 * Sets the marker tracking path on the lens core's work-queue thread and times each call for
 * registered accumulators. fetch and resolve both go to useMarkerTrackingDataPath, which reads the
 * clock only when accumulators is non-empty and adds the elapsed milliseconds to each
 * RunningStatistics in it. subscribe and subscribeAt wrap that work in AbstractSource5 tasks
 * carrying the onStarted and onFinished callbacks, or return Unit3 at once when lensCore is
 * released. scheduleTimeout builds an Observable2 from a ListenerSubscriber over accumulators and
 * switchMaps it through WindowedAccumulatorLatest.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultTracker4 implements FilterApplicator {
    public final CodecHost lensCore;
    /**
     * CopyOnWriteArrayList lets timing loops iterate a snapshot even if other threads change the
     * list; each entry is cast to RunningStatistics when a timing is added.
     */
    public final CopyOnWriteArrayList accumulators;
    public final Clock clock;
    public final SchedulerProvider3 schedulers;

    public DefaultTracker4(CodecHost lensCore2) {
        this.lensCore = lensCore2;
        this.accumulators = new CopyOnWriteArrayList();
        // Clock and schedulers are read from lensCore once here, not on each call.
        this.clock = lensCore2.getClock();
        this.schedulers = lensCore2.getScheduler();
    }

    @Override
    public final Observable2 scheduleTimeout(long j, TimeUnit timeUnit) {
        // With switchMap, each new emission from the listener source replaces the previous inner
        // stream built by WindowedAccumulatorLatest.
        return Observable2.create(new ListenerSubscriber(this.accumulators)).switchMap(new WindowedAccumulatorLatest(j, timeUnit, this.schedulers));
    }

    @Override
    public final AbstractSource5 subscribe(Object obj, Supplier2 function02, ValueMapper4 function12) {
        Intrinsics2.checkNotNullParameter(function02, "onStarted");
        Intrinsics2.checkNotNullParameter(function12, "onFinished");
        // When lensCore is released, no task is built and neither callback is passed on.
        if (this.lensCore.released) {
            return AbstractSource5.just(Unit3.INSTANCE);
        }
        // The task receives lensCore, both callbacks, Unit3 as its default value, this tracker and
        // obj.
        return AbstractSource5.create(new DeferredSubscription(this.lensCore, function02, Unit3.INSTANCE, this, obj, function12));
    }

    @Override
    public final Object fetch(ExtensionMarker2 extensionMarker2) {
        // Same path as resolve.
        return useMarkerTrackingDataPath(extensionMarker2);
    }

    @Override
    public final AbstractSource5 subscribeAt(long j, Object obj, Supplier2 function02, ValueMapper4 function12) {
        Intrinsics2.checkNotNullParameter(function02, "onStarted");
        Intrinsics2.checkNotNullParameter(function12, "onFinished");
        // The delay still goes to CodecHost.release even though no delayed task is created.
        if (this.lensCore.released) {
            AbstractSource5 j2 = AbstractSource5.just(Unit3.INSTANCE);
            CodecHost.release(this.lensCore, j);
            return j2;
        }
        return AbstractSource5.create(new LensCoreSubscriber2(this.lensCore, j, function02, Unit3.INSTANCE, this, obj, function12));
    }

    public final Object useMarkerTrackingDataPath(Object obj) {
        CodecHost lensCore2 = this.lensCore;
        Unit3 unit3 = Unit3.INSTANCE;
        boolean isEmpty = this.accumulators.isEmpty();
        boolean z = false;
        boolean z2 = !isEmpty;
        // With no accumulators the clock is never read and currentTime stays 0.
        long currentTime = z2 ? this.clock.now(TimeUnit.MILLISECONDS) : 0;
        // When released, the core call is skipped but Unit3 is still returned and the elapsed time
        // is still recorded.
        if (!lensCore2.released) {
            LensWorkQueue lensWorkQueue = lensCore2.workQueue;
            ThreadState threadState = (ThreadState) lensWorkQueue.handlerLazy.getValue();
            // Called from any thread other than the one whose id is in threadState.threadId, this throws
            // IllegalStateException.
            if (threadState.threadId == Thread.currentThread().getId()) {
                z = true;
            }
            if (z) {
                // drainPending runs on the work queue before the path is set, keeping that order.
                LensWorkQueue.drainPending(lensWorkQueue, threadState.coreManager);
                // obj must be a String, or this cast throws ClassCastException.
                threadState.coreManager.setMarkerTrackingDataWithPath((String) obj);
                unit3 = Unit3.INSTANCE;
            } else {
                // The message holds the calling thread's id and the expected threadId.
                throw new IllegalStateException(MessageFormatter.finish(ThreadLogFormatter.appendThreadTag(new StringBuilder("Called on a thread with id ["), "] while expecting id ["), threadState.threadId, ']'));
            }
        }
        // A thrown IllegalStateException leaves before this point, so failed calls are not timed.
        if (z2) {
            // Example: readings of 1000 before and 1012 after add 12 to each accumulator.
            long currentTime2 = this.clock.now(TimeUnit.MILLISECONDS) - currentTime;
            Iterator it = this.accumulators.iterator();
            while (it.hasNext()) {
                ((RunningStatistics) it.next()).add(currentTime2);
            }
        }
        return unit3;
    }

    @Override
    public final Object resolve(Object obj) {
        return useMarkerTrackingDataPath(obj);
    }

    @Override
    public final String toString() {
        // A fixed description; it does not depend on lensCore or accumulators state.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Operation[name: DefaultTracker#useMarkerTrackingDataPath");
        sb2.append(", defaultValue: ");
        sb2.append(Unit3.INSTANCE);
        sb2.append(", trace: ");
        sb2.append(true);
        sb2.append(']');
        return sb2.toString();
    }
}
