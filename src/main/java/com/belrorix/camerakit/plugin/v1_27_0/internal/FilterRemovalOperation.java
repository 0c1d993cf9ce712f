/*
 * Removes applied complex effects from the core, returning a Boolean and timing each run for the
 * registered statistics listeners. removeFilters, reached through fetch and resolve, must run on
 * the thread the core's work queue is bound to. It drains pending work, clears the filter
 * manager's applied ids under its lock, removes the effects and publishes FiltersRemoved.
 * subscribe and subscribeAt wrap the operation in an AbstractSource5 that yields the default value
 * at once when the core is released.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class FilterRemovalOperation implements FilterApplicator {
    /**
     * Returned whenever the core is released; the constructor takes it as a Boolean.
     */
    public final Object defaultValue;
    public final FilterManager filterManager;
    public final CodecHost lensCore;
    public final Clock clock;
    public final SchedulerProvider3 scheduler;
    /**
     * Statistics sinks; when the list is empty no timing is taken. Every element must be a
     * RunningStatistics, since removeFilters casts them so while iterating.
     */
    public final CopyOnWriteArrayList listeners;

    public FilterRemovalOperation(CodecHost lensCore, Boolean defaultValue, FilterManager filterManager) {
        this.lensCore = lensCore;
        this.defaultValue = defaultValue;
        this.filterManager = filterManager;
        this.listeners = new CopyOnWriteArrayList<>();
        // The clock and scheduler are read from the core once, here at construction.
        this.clock = lensCore.getClock();
        this.scheduler = lensCore.getScheduler();
    }

    @Override
    public final Observable2 scheduleTimeout(long delay, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        // Each subscription wraps the live listener list, then switchMap applies
        // WindowedAccumulatorLatest with the given delay and unit on the captured scheduler.
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(delay, timeUnit, this.scheduler));
    }

    @Override
    public final Object fetch(ExtensionMarker2 marker) {
        return removeFilters(marker);
    }

    @Override
    public final AbstractSource5 subscribe(Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        AbstractSource5 result;
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        // A released core short-circuits to the default value without creating a
        // DeferredSubscription, so onStarted and onFinished are never handed on.
        if (this.lensCore.released) {
            result = AbstractSource5.just(this.defaultValue);
        } else {
            result = AbstractSource5.create(new DeferredSubscription(this.lensCore, onStarted, this.defaultValue, this, input, onFinished));
        }
        return result;
    }

    @Override
    public final AbstractSource5 subscribeAt(long timestamp, Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        AbstractSource5 result;
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        if (this.lensCore.released) {
            result = AbstractSource5.just(this.defaultValue);
            // Unlike subscribe, the released path still passes the timestamp to CodecHost.release.
            CodecHost.release(this.lensCore, timestamp);
        } else {
            result = AbstractSource5.create(new LensCoreSubscriber2(this.lensCore, timestamp, onStarted, this.defaultValue, this, input, onFinished));
        }
        return result;
    }

    public final Object removeFilters(Object input) {
        CodecHost lensCore = this.lensCore;
        Object result = this.defaultValue;
        boolean empty = this.listeners.isEmpty();
        boolean removed = true;
        // Timing runs only when at least one listener exists; startTime stays 0 otherwise.
        boolean tracing = !empty;
        long startTime = tracing ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        // On a released core nothing is touched and outcome stays null, so the default value is
        // returned.
        boolean active = !lensCore.released;
        LensWorkQueue guard = lensCore.workQueue;
        Boolean outcome;
        if (active) {
            ThreadState binding = (ThreadState) guard.handlerLazy.getValue();
            // The core may only be touched from the thread it is bound to.
            if (binding.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(MessageFormatter.finish(ThreadLogFormatter.appendThreadTag(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), binding.threadId, ']'));
            }
            LSCoreManagerWrapper wrapper = binding.coreManager;
            LensWorkQueue.drainPending(guard, wrapper);
            // Only when a complex effect is present are the ids cleared, the effects removed and
            // FiltersRemoved published; otherwise the result is false.
            if (wrapper.hasComplexEffect()) {
                AbuseMonitoringLogger.dispatcher.debug("DefaultFilterApplicator", "Removing applied filters");
                FilterManager manager = this.filterManager;
                java.util.Set none = EmptySet.INSTANCE;
                // The applied id set is replaced under the manager's lock, so code holding the
                // same lock sees either the old set or the empty one.
                ReentrantLock lock = manager.lock;
                lock.lock();
                try {
                    manager.appliedEffectIds = none;
                } finally {
                    lock.unlock();
                }
                wrapper.removeAppliedComplexEffects();
                this.filterManager.stateSubject.onNext(FiltersRemoved.INSTANCE);
            } else {
                AbuseMonitoringLogger.dispatcher.debug("DefaultFilterApplicator", "Ignoring request to remove filters as none is applied");
                removed = false;
            }
            outcome = removed;
        } else {
            outcome = null;
        }
        // An active core with an effect gives true, one without gives false, and a released core
        // gives defaultValue.
        if (outcome != null) {
            result = outcome;
        }
        if (tracing) {
            // The elapsed milliseconds are added to each listener; a start of 1000 and an end of
            // 1012 add 12.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startTime;
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                statistics.add(elapsed);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultFilterApplicator#removeAppliedFilters, defaultValue: " + this.defaultValue + ", trace: true]";
    }

    @Override
    public final Object resolve(Object input) {
        return removeFilters(input);
    }
}
