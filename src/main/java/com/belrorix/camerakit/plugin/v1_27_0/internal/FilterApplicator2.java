/*
 * Switches an effect off in the lens engine and reports how long each call took to the registered
 * statistics listeners. disableFilterInternal does the work, and fetch and resolve both delegate
 * to it. subscribe and subscribeAt wrap the same operation in deferred sources. When the engine is
 * released, they return a source that emits Unit at once. scheduleTimeout turns the listener list
 * into an observable that switches into a windowed accumulator on the engine's scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class FilterApplicator2 implements FilterApplicator {
    public final Clock clock;
    public final CodecHost engine;
    /**
     * Each element is cast to RunningStatistics when the timing is reported, and the copy-on-write
     * list allows listeners to change while it is being iterated.
     */
    public final CopyOnWriteArrayList listeners;
    public final SchedulerProvider3 timer;

    public FilterApplicator2(CodecHost lensCore2) {
        this.engine = lensCore2;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = lensCore2.getClock();
        this.timer = lensCore2.getScheduler();
    }

    /**
     * Disables the effect for the NonBlankText on the work queue's thread; a call from any other thread
     * throws IllegalStateException. On a released engine nothing is disabled, but the timing is
     * still reported.
     */
    public final Object disableFilterInternal(Object obj) {
        CodecHost lensCore2 = this.engine;
        Unit3 unit3 = Unit3.INSTANCE;
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        boolean wrongThread = true;
        // The clock is read only when at least one listener exists, and the start time of 0 is
        // then never used.
        boolean timed = !copyOnWriteArrayList.isEmpty();
        long startTime = timed ? this.clock.now(TimeUnit.MILLISECONDS) : 0;
        if (!lensCore2.released) {
            LensWorkQueue lensWorkQueue = lensCore2.workQueue;
            ThreadState threadState = (ThreadState) lensWorkQueue.handlerLazy.getValue();
            // The engine's core manager may be touched only from the work queue's own thread,
            // whose id the lazily created thread state records.
            if (threadState.threadId == Thread.currentThread().getId()) {
                wrongThread = false;
            }
            if (!wrongThread) {
                LSCoreManagerWrapper coreManager = threadState.coreManager;
                // Pending queued work is drained into the core manager before this change, so
                // anything queued earlier reaches it first.
                LensWorkQueue.drainPending(lensWorkQueue, coreManager);
                // The argument must be a NonBlankText, and any other type fails with
                // ClassCastException.
                coreManager.setEffectEnabled(((NonBlankText) obj).text, false);
                unit3 = Unit3.INSTANCE;
            } else {
                // The message ends with the thread id the work queue expects.
                throw new IllegalStateException(MessageFormatter.build(ThreadLogFormatter.appendThreadTag(
                        new StringBuilder("Called on a thread with id ["), "] while expecting id ["),
                        threadState.threadId, ']'));
            }
        }
        if (timed) {
            // For example, a start of 1000 ms and an end of 1012 ms gives every listener a sample
            // of 12.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startTime;
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) copyOnWriteArrayList) {
                statistics.add(elapsed);
            }
        }
        return unit3;
    }

    public final Observable2 scheduleTimeout(long j, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        // Each new emission from the listener source switches to a fresh windowed accumulator of
        // length j on the engine's scheduler.
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(j, timeUnit, this.timer));
    }

    public final Object fetch(ExtensionMarker2 extensionMarker2) {
        return disableFilterInternal(extensionMarker2);
    }

    public final AbstractSource5 subscribe(Object obj, Supplier2 function02, ValueMapper4 function12) {
        Intrinsics2.checkNotNullParameter(function02, "onStarted");
        Intrinsics2.checkNotNullParameter(function12, "onFinished");
        // On a released engine, this path hands neither callback to the returned source.
        if (this.engine.released) {
            return AbstractSource5.just(Unit3.INSTANCE);
        }
        return AbstractSource5.create(new DeferredSubscription(this.engine, function02, Unit3.INSTANCE, this, obj, function12));
    }

    public final AbstractSource5 subscribeAt(long j, Object obj, Supplier2 function02, ValueMapper4 function12) {
        Intrinsics2.checkNotNullParameter(function02, "onStarted");
        Intrinsics2.checkNotNullParameter(function12, "onFinished");
        if (this.engine.released) {
            AbstractSource5 result = AbstractSource5.just(Unit3.INSTANCE);
            // The engine release with j is requested after the immediate result has been built.
            CodecHost.release(this.engine, j);
            return result;
        } else {
            CodecHost lensCore22 = this.engine;
            return AbstractSource5.create(new LensCoreSubscriber2(lensCore22, j, function02, Unit3.INSTANCE, this, obj, function12));
        }
    }

    /**
     * Builds a fixed description, so it shows the same text whatever the instance's state.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Operation[name: ");
        sb.append("DefaultFilterApplicator#disableFilter");
        sb.append(", defaultValue: ");
        sb.append(Unit3.INSTANCE);
        sb.append(", trace: ");
        sb.append(true);
        sb.append(']');
        return sb.toString();
    }

    public final Object resolve(Object obj) {
        return disableFilterInternal(obj);
    }
}
