/*
 * Removes an applied filter by id on the lens core thread, and times each call for any registered
 * statistics listeners. fetch and resolve both route into removeAppliedFilter, which checks the
 * calling thread against the work queue's thread, drains pending work, and then asks FilterManager
 * to remove the filter. subscribe and subscribeAt wrap work in deferred sources unless the session
 * is already released, in which case they complete with the unit value at once. The listener list
 * is shared with the stream built by scheduleTimeout.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultFilterApplicator implements FilterApplicator {
    public final CodecHost session;
    public final FilterManager filterRemover;
    /**
     * Copy-on-write, so timing listeners can be added or removed while removeAppliedFilter
     * iterates over them; that loop casts each element to RunningStatistics.
     */
    public final CopyOnWriteArrayList listeners;
    public final Clock clock;
    public final SchedulerProvider3 timeSource;

    public DefaultFilterApplicator(CodecHost session, FilterManager filterRemover) {
        this.session = session;
        this.filterRemover = filterRemover;
        this.listeners = new CopyOnWriteArrayList();
        // The clock and the scheduler are read from the session once here, not on each call.
        this.clock = session.getClock();
        this.timeSource = session.getScheduler();
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        Preconditions5.checkParameterIsNotNull(timeUnit, "timeUnit");
        // Builds the stream from a ListenerSubscriber over the same listener list that
        // removeAppliedFilter reports to, then switches each emission into a
        // WindowedAccumulatorLatest for the given timeout on the session scheduler.
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(timeout, timeUnit, this.timeSource));
    }

    @Override
    public final Object fetch(ExtensionMarker2 value) {
        return removeAppliedFilter(value);
    }

    @Override
    public final AbstractSource5 subscribe(Object value, Supplier2 onStarted, ValueMapper4 onFinished) {
        Preconditions5.checkParameterIsNotNull(onStarted, "onStarted");
        Preconditions5.checkParameterIsNotNull(onFinished, "onFinished");
        return session.released ? AbstractSource5.just(UnitValue2.INSTANCE) : AbstractSource5.create(new DeferredSubscription(session, onStarted, UnitValue2.INSTANCE, this, value, onFinished));
    }

    @Override
    public final AbstractSource5 subscribeAt(long delay, Object value, Supplier2 onStarted, ValueMapper4 onFinished) {
        Preconditions5.checkParameterIsNotNull(onStarted, "onStarted");
        Preconditions5.checkParameterIsNotNull(onFinished, "onFinished");
        AbstractSource5 result;
        // On a released session the delay still goes to CodecHost.release, while the returned
        // source completes with the unit value right away.
        if (session.released) {
            result = AbstractSource5.just(UnitValue2.INSTANCE);
            CodecHost.release(session, delay);
        } else {
            result = AbstractSource5.create(new LensCoreSubscriber2(session, delay, onStarted, UnitValue2.INSTANCE, this, value, onFinished));
        }
        return result;
    }

    @Override
    public final Object resolve(Object value) {
        return removeAppliedFilter(value);
    }

    public final Object removeAppliedFilter(Object value) {
        CodecHost session = this.session;
        UnitValue2 result = UnitValue2.INSTANCE;
        boolean empty = this.listeners.isEmpty();
        int matched = 1;
        boolean hasListeners = !empty;
        // Timing starts only when someone listens; with no listeners the clock is never read.
        long startTime = hasListeners ? clock.now(TimeUnit.MILLISECONDS) : 0L;
        boolean isOpen = !session.released;
        LensWorkQueue queue = session.workQueue;
        UnitValue2 pending;
        if (isOpen) {
            ThreadState state = (ThreadState)queue.handlerLazy.getValue();
            // Calling from any thread other than the one recorded in the work queue's thread
            // state, for example thread 12 when 7 is expected, fails with IllegalStateException.
            if ((state.threadId != Thread.currentThread().getId() ? 0 : matched) == 0) {
                throw new IllegalStateException(MessageFormatter.appendAndBuild(ThreadLogFormatter.appendThreadTag(new StringBuilder("Called on a thread with id ["), "] while expecting id ["), state.threadId, ']'));
            }
            LSCoreManagerWrapper coreWrapper = state.coreManager;
            // Pending queued work is drained first, so it runs against the same core manager
            // before the removal.
            LensWorkQueue.drainPending(queue, coreWrapper);
            // The value must be a NonBlankText here, or the cast throws ClassCastException.
            NonBlankText text = (NonBlankText)value;
            FilterManager.removeFilterById(this.filterRemover, coreWrapper, text);
            pending = result;
        } else {
            pending = null;
        }
        // Both branches end with the unit value: a released session skips the removal but still
        // returns it.
        if (pending != null) {
            result = pending;
        }
        if (hasListeners) {
            // The elapsed milliseconds (a start of 1000 and an end of 1004 give 4) go to every
            // listener present when iteration begins.
            long elapsed = clock.now(TimeUnit.MILLISECONDS) - startTime;
            for (RunningStatistics stat : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                stat.add(elapsed);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Operation[name: DefaultFilterApplicator#removeAppliedFilterById, defaultValue: "), UnitValue2.INSTANCE, ", trace: true]");
    }
}
