/*
 * Resumes lens effect updates on a CodecHost and times each call for any registered
 * RunningStatistics listeners. resumeUpdates does the work, and fetch and resolve both delegate to
 * it. subscribe and subscribeAt wrap the call in AbstractSource5 instances, and they return an
 * immediate UnitValue2 source once the core's released flag is set. scheduleTimeout builds a
 * stream over the same shared listener list, using the scheduler taken from the core.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The default {@link FilterApplicator} implementation.
 */
public final class FilterApplicator3 implements FilterApplicator {

    /**
     * Copy-on-write, so the timing loop in resumeUpdates iterates over a snapshot even while the
     * list passed to ListenerSubscriber changes.
     */
    public final CopyOnWriteArrayList<RunningStatistics> listeners;
    public final Clock clock;
    public final SchedulerProvider3 scheduler;

    public final CodecHost core;

    @Override
    public Object fetch(ExtensionMarker2 params) {
        return this.resumeUpdates(params);
    }

    public FilterApplicator3(CodecHost core) {
        this.core = core;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = core.getClock();
        this.scheduler = core.getScheduler();
    }

    @Override
    public AbstractSource5 subscribe(Object params, Supplier2 intent, ValueMapper4 callBack) {

        Preconditions5.checkParameterNotNull(intent, "onStarted");
        Preconditions5.checkParameterNotNull(callBack, "onFinished");
        // On a released core, neither intent nor callBack reaches a DeferredSubscription. The
        // caller just receives a source of UnitValue2.INSTANCE.
        return this.core.released ? AbstractSource5.just(UnitValue2.INSTANCE) : AbstractSource5.create(
            new DeferredSubscription(this.core, intent, UnitValue2.INSTANCE, this, params, callBack));
    }

    @Override
    public AbstractSource5 subscribeAt(long delay, Object params, Supplier2 intent, ValueMapper4 callBack) {

        Preconditions5.checkParameterNotNull(intent, "onStarted");
        Preconditions5.checkParameterNotNull(callBack, "onFinished");

        if (this.core.released) {
            AbstractSource5 completed = AbstractSource5.just(UnitValue2.INSTANCE);
            // On the released path the delay is still handed to CodecHost.release, which is the
            // same call LensResumeTask makes.
            CodecHost.release(this.core, delay);
            return completed;
        } else {
            return AbstractSource5.create(new LensCoreSubscriber2(
                this.core, delay, intent, UnitValue2.INSTANCE, this, params, callBack));
        }
    }

    /**
     * params must be a NonBlankText, or the cast fails. On a released core the native call is
     * skipped, but listeners are still timed and UnitValue2.INSTANCE is still returned.
     */
    public final Object resumeUpdates(Object params) {
        CodecHost core = this.core;
        UnitValue2 value = UnitValue2.INSTANCE;
        boolean isNoneEmpty = !this.listeners.isEmpty();
        // The clock is read only when someone listens. With a start of 1000 ms and an end of 1012
        // ms, each listener receives 12.
        long startTime = isNoneEmpty ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        UnitValue2 temp = null;
        if (!core.released) {
            LensWorkQueue holder = core.workQueue;
            ThreadState binding = (ThreadState) holder.handlerLazy.getValue();
            // The core may only be used from the thread it is bound to.
            if (binding.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(TextJoiner.join(ThreadLogFormatter.appendThreadTag(
                    new StringBuilder("Called on a thread with id ["), "] while expecting id ["), binding.threadId, ']'));
            }
            LSCoreManagerWrapper manager = binding.coreManager;
            // drainPending runs on the manager before resumeEffectUpdates, so whatever it applies
            // takes effect first.
            LensWorkQueue.drainPending(holder, manager);
            manager.resumeEffectUpdates(((NonBlankText) params).text);
            temp = value;
        }
        // Both branches yield UnitValue2.INSTANCE, so the result does not reveal whether the core
        // was released.
        if (temp != null) {
            value = temp;
        }
        if (isNoneEmpty) {
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startTime;
            for (RunningStatistics listener : this.listeners) {
                listener.add(elapsed);
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Operation[name: DefaultFilterApplicator#resumeFilterUpdates, defaultValue: "), UnitValue2.INSTANCE, ", trace: true]");

    }

    @Override
    public final Observable2 scheduleTimeout(long interval, TimeUnit timeUnit) {
        Preconditions5.checkParameterNotNull(timeUnit, "timeUnit");
        // timeUnit is required. The stream is switch-mapped through WindowedAccumulatorLatest with
        // the given interval, the unit and the core's scheduler.
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(interval, timeUnit, this.scheduler));
    }

    @Override
    public Object resolve(Object input) {
        return this.resumeUpdates(input);
    }

}
