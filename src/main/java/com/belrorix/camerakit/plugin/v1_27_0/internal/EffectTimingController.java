/*
 * Resumes a paused effect on the engine. When listeners are registered, it measures how long each
 * resume takes in milliseconds and adds that value to every listener's running statistics. fetch
 * and resolve both lead to resumeEffect. The subscribe variants wrap the engine in deferred
 * sources, but return an immediate unit value when the engine is already released. scheduleTimeout
 * exposes the listener list as an observable and switches it into a windowed accumulator on the
 * engine's scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class EffectTimingController implements FilterApplicator {
    public final Clock clock;
    public final CodecHost engine;
    /**
     * Holds the RunningStatistics sinks. Copy-on-write means the loop in resumeEffect iterates a
     * snapshot, so listeners added or removed at the same time do not disturb it.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final SchedulerProvider3 tracker;

    public EffectTimingController(CodecHost codecHost) {
        this.engine = codecHost;
        this.clock = codecHost.getClock();
        this.tracker = codecHost.getScheduler();
    }

    // Unpauses the effect on the engine's own thread and reports the time taken to the listeners.
    public final Object resumeEffect(Object obj) {
        CodecHost codecHost = this.engine;
        UnitValue2 unitValue2 = UnitValue2.INSTANCE;
        boolean isEmpty = this.listeners.isEmpty();
        boolean timed = !isEmpty;
        // The clock is read only when at least one listener exists, so a call with no listeners
        // skips both reads.
        long startTime = timed ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        LensWorkQueue workQueue = codecHost.workQueue;
        UnitValue2 resumed;
        // A released engine skips the resume, but the method still returns the unit value and
        // still records the elapsed time.
        if (!codecHost.released) {
            ThreadState binding = (ThreadState) workQueue.handlerLazy.getValue();
            // Calling from any thread other than the engine's bound thread throws
            // IllegalStateException, and the message names both thread ids.
            if (binding.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(TextJoiner.join(ThreadLogFormatter.appendThreadTag(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), binding.threadId, ']'));
            }
            LSCoreManagerWrapper manager = binding.coreManager;
            // Queued pending work is drained into the core manager before the unpause, so earlier
            // queued calls reach the manager first.
            LensWorkQueue.drainPending(workQueue, manager);
            // The argument must be a NonBlankText, and its text names the effect to unpause.
            manager.setEffectPaused(((NonBlankText) obj).text, false);
            resumed = unitValue2;
        } else {
            resumed = null;
        }
        // Both branches end with the same unit value, so a caller cannot tell a released engine
        // from a completed resume.
        if (resumed != null) {
            unitValue2 = resumed;
        }
        if (timed) {
            // Example: a start reading of 1000 ms and an end reading of 1004 ms add 4 to each
            // listener.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startTime;
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                statistics.add(elapsed);
            }
        }
        return unitValue2;
    }

    public final Observable2 scheduleTimeout(long delay, TimeUnit timeUnit) {
        Preconditions5.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(delay, timeUnit, this.tracker));
    }

    public final Object fetch(ExtensionMarker2 extensionMarker2) {
        return resolve(extensionMarker2);
    }

    public final Object resolve(Object obj) {
        return resumeEffect(obj);
    }

    public final AbstractSource5 subscribe(Object obj, Supplier2 supplier2, ValueMapper4 valueMapper4) {
        Preconditions5.checkNotNullParameter(supplier2, "onStarted");
        Preconditions5.checkNotNullParameter(valueMapper4, "onFinished");
        // On a released engine no deferred subscription is built, and the source emits the unit
        // value at once.
        if (this.engine.released) {
            return AbstractSource5.just(UnitValue2.INSTANCE);
        }
        return AbstractSource5.create(new DeferredSubscription(this.engine, supplier2, UnitValue2.INSTANCE, this, obj, valueMapper4));
    }

    public final AbstractSource5 subscribeAt(long delay, Object obj, Supplier2 supplier2, ValueMapper4 valueMapper4) {
        Preconditions5.checkNotNullParameter(supplier2, "onStarted");
        Preconditions5.checkNotNullParameter(valueMapper4, "onFinished");
        if (this.engine.released) {
            AbstractSource5 just = AbstractSource5.just(UnitValue2.INSTANCE);
            // Even when the engine is released, its release helper still receives the delay before
            // the immediate source is returned.
            CodecHost.release(this.engine, delay);
            return just;
        }
        return AbstractSource5.create(new LensCoreSubscriber2(this.engine, delay, supplier2, UnitValue2.INSTANCE, this, obj, valueMapper4));
    }

    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder(""), UnitValue2.INSTANCE, ", trace: true]");
    }
}
