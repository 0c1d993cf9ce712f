/*
 * Applies recorded tracking data to a lens core and times each application. fetch and resolve both
 * run useRecordedTrackingData, which must run on the core's work thread and reports its duration
 * in milliseconds to each registered statistics listener. scheduleTimeout turns those listeners
 * into a stream, and subscribe and subscribeAt wrap work on the core in a source that just emits
 * Unit once the core is released.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultTracker2 implements FilterApplicator {
    public final Clock clock;
    public final CodecHost lensCore;
    public final SchedulerProvider3 schedulers;
    /**
     * Copy-on-write list, so listeners can be added or removed while a timing loop is iterating
     * over them.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public DefaultTracker2(CodecHost lensCore) {
        this.lensCore = lensCore;
        this.clock = this.lensCore.getClock();
        this.schedulers = this.lensCore.getScheduler();
    }

    @Override
    public final Object fetch(ExtensionMarker2 marker) {
        return this.useRecordedTrackingData(marker);
    }

    @Override
    public final Observable2 scheduleTimeout(long interval, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(interval, timeUnit, this.schedulers));
    }

    @Override
    public final AbstractSource5 subscribe(Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        AbstractSource5 single;
        // A released core takes no work, so the caller gets Unit at once and neither callback is
        // used.
        if (this.lensCore.released) {
            single = AbstractSource5.just(Unit3.INSTANCE);
        } else {
            single = AbstractSource5.create(new DeferredSubscription(this.lensCore, onStarted,
                    Unit3.INSTANCE, this, input, onFinished));
        }

        return single;
    }

    @Override
    public final AbstractSource5 subscribeAt(long timestamp, Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        AbstractSource5 single;
        if (this.lensCore.released) {
            single = AbstractSource5.just(Unit3.INSTANCE);
            // Unlike subscribe, this released branch still hands the timestamp to
            // CodecHost.release.
            CodecHost.release(this.lensCore, timestamp);
        } else {
            single = AbstractSource5
                    .create(new LensCoreSubscriber2(this.lensCore, timestamp, onStarted,
                            Unit3.INSTANCE, this, input, onFinished));
        }

        return single;
    }

    public final Object useRecordedTrackingData(Object input) {
        CodecHost core = this.lensCore;
        // Timing happens only when at least one listener exists; otherwise startMillis stays 0 and
        // is not read.
        boolean measured = this.listeners.isEmpty() ^ true;
        long startMillis;
        if (measured) {
            startMillis = this.clock.now(TimeUnit.MILLISECONDS);
        } else {
            startMillis = 0L;
        }

        Unit3 applied;
        if (!core.released) {
            LensWorkQueue queue = core.workQueue;
            ThreadState state = (ThreadState) queue.handlerLazy.getValue();
            boolean onExpectedThread;
            // The core manager may only be used from the thread recorded in the queue's lazily
            // created state; a call from any other thread throws IllegalStateException mentioning
            // the expected id.
            if (state.threadId == Thread.currentThread().getId()) {
                onExpectedThread = true;
            } else {
                onExpectedThread = false;
            }

            if (!onExpectedThread) {
                throw new IllegalStateException(MessageFormatter.format(ThreadLogFormatter.appendThreadTag(
                        new StringBuilder("Called on a thread with id ["), "] while expecting id ["), state.threadId, ']'));
            }

            LSCoreManagerWrapper coreManager = state.coreManager;
            // Pending queued work is drained into the core manager before the new tracking data
            // path is added.
            LensWorkQueue.drainPending(queue, coreManager);
            coreManager.addRecordedTrackingDataWithPath(TrackingDataPaths.toPath((TrackingDataFile) input));
            coreManager.setFrameTimestampCorrectionEnabled(false);
            applied = Unit3.INSTANCE;
        } else {
            applied = null;
        }

        Unit3 result = applied;
        // A released core yields null, mapped to Unit here so the method returns Unit in both
        // branches.
        if (applied == null) {
            result = Unit3.INSTANCE;
        }

        if (measured) {
            // e.g. readings of 1000 and 1012 ms record a sample of 12 in every listener.
            final long finalSample = this.clock.now(TimeUnit.MILLISECONDS) - startMillis;
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                statistics.add(finalSample);
            }
        }

        return result;
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendAndBuild(
                new StringBuilder("Operation[name: DefaultTracker#useRecordedTrackingData, defaultValue: "),
                Unit3.INSTANCE, ", trace: true]");
    }

    @Override
    public final Object resolve(Object input) {
        return this.useRecordedTrackingData(input);
    }
}
