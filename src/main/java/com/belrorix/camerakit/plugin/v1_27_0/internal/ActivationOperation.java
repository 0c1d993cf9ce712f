/*
 * Runs an activation step against a shared CodecHost. When the host is not released the result is
 * Boolean.TRUE; otherwise it is the supplied default. fetch and resolve both go through activate.
 * activate first checks that the caller is on the thread bound to the host's work queue, then
 * drains that queue's pending work. When timing listeners are registered, each activation's
 * elapsed milliseconds go to every listener, and scheduleTimeout turns those listeners into a
 * stream. subscribe and subscribeAt wrap asynchronous work in sources that yield the default once
 * the host is released.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class ActivationOperation implements FilterApplicator {
    public final Object defaultValue;
    public final CodecHost tracker;
    /**
     * Timing sinks for activate; being copy-on-write, the loop in activate iterates a stable
     * snapshot even while listeners are added or removed.
     */
    public final CopyOnWriteArrayList listeners;
    public final SchedulerProvider3 timer;
    public final Clock clock;

    public ActivationOperation(final CodecHost tracker, final Boolean defaultValue) {
        this.tracker = tracker;
        this.defaultValue = defaultValue;
        this.listeners = new CopyOnWriteArrayList();
        // Clock and scheduler are taken from the tracker once, here, and reused by every later
        // call.
        this.clock = tracker.getClock();
        this.timer = tracker.getScheduler();
    }

    @Override
    public final Observable2 scheduleTimeout(final long timeout, final TimeUnit timeUnit) {
        Preconditions5.checkNotNull(timeUnit, "timeUnit");
        // ListenerSubscriber gets the listener list, and each emission is switched into a windowed
        // accumulator built from the given timeout on the tracker's scheduler.
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(timeout, timeUnit, this.timer));
    }

    @Override
    public final Object fetch(ExtensionMarker2 initializationType1) {
        return this.activate(initializationType1);
    }

    @Override
    public final AbstractSource5 subscribe(final Object identifier, final Supplier2 asyncTask, final ValueMapper4 taskErrorHandler) {
        Preconditions5.checkNotNull(asyncTask, "onStarted");
        Preconditions5.checkNotNull(taskErrorHandler, "onFinished");
        // A disabled tracker never invokes the task and emits the default value. Otherwise
        // the work runs once per subscription.
        return this.tracker.released ? AbstractSource5.just(this.defaultValue) : AbstractSource5.create(new DeferredSubscription(this.tracker, asyncTask, this.defaultValue, this, identifier, taskErrorHandler));
    }

    @Override
    public final AbstractSource5 subscribeAt(final long delayMillis, final Object identifier, final Supplier2 asyncTask, final ValueMapper4 taskErrorHandler) {
        Preconditions5.checkNotNull(asyncTask, "onStarted");
        Preconditions5.checkNotNull(taskErrorHandler, "onFinished");
        AbstractSource5 result;
        if (this.tracker.released) {
            result = AbstractSource5.just(this.defaultValue);
            // Like subscribe, a released host yields the default value, but this path still calls
            // CodecHost.release with delayMillis before returning.
            CodecHost.release(this.tracker, delayMillis);
        } else {
            result = AbstractSource5.create(new LensCoreSubscriber2(this.tracker, delayMillis, asyncTask, this.defaultValue, this, identifier, taskErrorHandler));
        }
        return result;
    }

    public final Object activate(final Object request) {
        CodecHost tracker = this.tracker;
        Object value = this.defaultValue;
        // Timing happens only when someone listens; with no listeners the clock is never read and
        // startTime stays 0.
        boolean completion = !this.listeners.isEmpty();
        long startTime = completion ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        LensWorkQueue threadGuard = tracker.workQueue;
        Boolean enabled;
        if (!tracker.released) {
            ThreadState binding = (ThreadState) threadGuard.handlerLazy.getValue();
            // Any thread other than the one in the queue's ThreadState gets IllegalStateException
            // naming both thread ids, before any work is drained.
            if (binding.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(MessageFormatter.appendAndClose(ThreadLogFormatter.appendThreadTag(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), binding.threadId, ']'));
            }
            // Queued work is drained before the result is produced, so it runs on the bound thread
            // first.
            LensWorkQueue.drainPending(threadGuard, binding.coreManager);
            ExtensionMarker2 trackerRequest = (ExtensionMarker2) request;
            AbuseMonitoringLogger.dispatcher.info("DefaultTracker", "Enabling initialization visualization");
            enabled = Boolean.TRUE;
        } else {
            enabled = null;
        }
        // enabled is null only on the released path, so value keeps defaultValue there.
        if (enabled != null) {
            value = enabled;
        }

        if (completion) {
            // Example: start at 1000 ms and end at 1012 ms adds 12 to each listener; the time
            // covers the thread check, the drain and the log call.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startTime;
            for (RunningStatistics it : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                it.add(elapsed);
            }
        }

        return value;
    }

    @Override
    public String toString() {
        return "Operation[name: DefaultTracker#activate, defaultValue: " + this.defaultValue + ", trace: true]";
    }

    @Override
    public final Object resolve(Object identifier) {
        return this.activate(identifier);
    }
}
