/*
 * Wraps the lens core's setPreferOnlineDepthProvider call as a timed operation bound to a
 * CodecHost. resolve and fetch both run setPreferOnlineDepth. It checks that it is on the core's
 * thread, drains queued work, applies the flag, and reports the elapsed milliseconds to each
 * registered RunningStatistics. subscribe and subscribeAt build sources from DeferredSubscription
 * or LensCoreSubscriber2 that carry this tracker and the callbacks, but emit the unit value at
 * once if the host is released. scheduleTimeout turns listener registration into a stream
 * switch-mapped through WindowedAccumulatorLatest.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultTracker3 implements FilterApplicator {
    public final CodecHost owner;
    public final SchedulerProvider3 timeProvider;
    public final Clock clock;
    /**
     * A copy-on-write list, so the timing loop iterates a snapshot while listeners are added or
     * removed from other threads.
     */
    public final CopyOnWriteArrayList listeners;

    public DefaultTracker3(CodecHost codecHost) {
        this.owner = codecHost;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = codecHost.getClock();
        this.timeProvider = codecHost.getScheduler();
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        Preconditions5.checkNotNullParameter(timeUnit, "timeUnit");
        // Each subscription registers through ListenerSubscriber on this tracker's listeners, and
        // switchMap keeps only the latest timing window.
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(timeout, timeUnit, this.timeProvider));
    }

    @Override
    public final AbstractSource5 subscribe(Object obj, Supplier2 onStarted, ValueMapper4 onFinished) {
        Preconditions5.checkNotNullParameter(onStarted, "onStarted");
        Preconditions5.checkNotNullParameter(onFinished, "onFinished");
        CodecHost codecHost = owner;
        // A released host gives the unit value immediately, without touching the lens core.
        if (codecHost.released) {
            return AbstractSource5.just(UnitValue2.INSTANCE);
        }
        return AbstractSource5.create(new DeferredSubscription(codecHost, onStarted, UnitValue2.INSTANCE, this, obj, onFinished));
    }

    @Override
    public final AbstractSource5 subscribeAt(long timeoutLong, Object obj, Supplier2 onStarted, ValueMapper4 onFinished) {
        Preconditions5.checkNotNullParameter(onStarted, "onStarted");
        Preconditions5.checkNotNullParameter(onFinished, "onFinished");
        AbstractSource5 source;
        CodecHost codecHost = owner;
        if (codecHost.released) {
            source = AbstractSource5.just(UnitValue2.INSTANCE);
            // Unlike subscribe, subscribeAt also releases the given id on a released host.
            CodecHost.release(codecHost, timeoutLong);
        } else {
            source = AbstractSource5.create(new LensCoreSubscriber2(codecHost, timeoutLong, onStarted, UnitValue2.INSTANCE, this, obj, onFinished));
        }
        return source;
    }

    @Override
    public final Object fetch(ExtensionMarker2 extensionMarker2) {
        return setPreferOnlineDepth(extensionMarker2);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Operation[name: DefaultTracker#setPrefereOnlineDepth, defaultValue: "), UnitValue2.INSTANCE, ", trace: false]");
    }

    public final Object setPreferOnlineDepth(Object obj) {
        CodecHost codecHost = owner;
        UnitValue2 result = UnitValue2.INSTANCE;
        // The clock is read only when someone listens; otherwise start stays 0 and no elapsed time
        // is computed.
        boolean hasListeners = !this.listeners.isEmpty();
        long start = hasListeners ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        boolean notReleased = !codecHost.released;
        LensWorkQueue queue = codecHost.workQueue;
        UnitValue2 t;
        if (notReleased) {
            ThreadState threadState = (ThreadState) queue.handlerLazy.getValue();
            // The lens core may only be touched from its own thread.
            if (threadState.threadId != Thread.currentThread().getId()) {
                StringBuilder sb = new StringBuilder("Called on a thread with id [");
                throw new IllegalStateException(MessageFormatter.format(ThreadLogFormatter.appendThreadTag(sb, "] while expecting id ["), threadState.threadId, ']'));
            }
            LSCoreManagerWrapper wrapper = threadState.coreManager;
            // Queued work is drained against the same wrapper before the flag is applied.
            LensWorkQueue.drainPending(queue, wrapper);
            // obj must be a Boolean; any other type fails the cast.
            wrapper.setPreferOnlineDepthProvider((Boolean) obj);
            t = result;
        } else {
            // On a released host t is null, so result keeps the unit default; both branches return
            // UnitValue2.INSTANCE.
            t = null;
        }
        if (t != null) {
            result = t;
        }
        if (hasListeners) {
            // With start 1000 and end 1004, each listener receives 4 milliseconds.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - start;
            // The raw list is cast on iteration, so only RunningStatistics may be added to it.
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                statistics.add(elapsed);
            }
        }
        return result;
    }

    @Override
    public final Object resolve(Object obj) {
        return setPreferOnlineDepth(obj);
    }
}
