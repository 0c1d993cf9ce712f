/*
 * Mutes or unmutes all sounds on a core, on the core's own thread, and records each call's
 * duration in the registered RunningStatistics listeners. resolve and fetch both run applyVolume.
 * subscribe and subscribeAt wrap the operation in deferred sources, which complete at once with
 * Unit3 when the core is released. scheduleTimeout turns the listener list into an observable of
 * windowed results, using the core's scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultAudioPlayer implements FilterApplicator {
    public final Clock clock;
    /**
     * A copy-on-write list lets the timing loop iterate while listeners are added or removed.
     */
    public final CopyOnWriteArrayList listeners;
    public final CodecHost playerCore;
    public final SchedulerProvider3 scheduler;

    public DefaultAudioPlayer(CodecHost lensCore2) {
        playerCore = lensCore2;
        listeners = new CopyOnWriteArrayList<>();
        clock = lensCore2.getClock();
        scheduler = lensCore2.getScheduler();
    }

    public final Object applyVolume(Object volume) {
        CodecHost core2 = playerCore;
        Unit3 unit3 = Unit3.INSTANCE;
        // Elapsed time is only measured when someone listens for it.
        boolean timed = !listeners.isEmpty();
        // When no one is timing, the start stays 0 and the clock is not read.
        long startTime = timed ? clock.now(TimeUnit.MILLISECONDS) : 0L;
        LensWorkQueue lensWorkQueue = core2.workQueue;
        Unit3 applyResult;
        if (!core2.released) {
            ThreadState threadState = (ThreadState) lensWorkQueue.handlerLazy.getValue();
            // The call must come from the core's handler thread. From any other thread it throws,
            // naming both thread ids.
            if (threadState.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(MessageFormatter.appendAndClose(ThreadLogFormatter.appendThreadTag(
                        new StringBuilder("Called on a thread with id ["), "] while expecting id ["),
                        threadState.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = threadState.coreManager;
            // Pending queued work is drained before the mute change, so earlier operations apply
            // first.
            LensWorkQueue.drainPending(lensWorkQueue, coreManager);
            // The argument must be a FlagHolder2; anything else throws ClassCastException.
            FlagHolder2 flagHolder2 = (FlagHolder2) volume;
            AbuseMonitoringLogger.dispatcher.verbose("DefaultAudioPlayer",
                    "Adjusting audio playback volume by [" + flagHolder2 + "]");
            coreManager.setAllSoundsMuted(flagHolder2.enabled, flagHolder2.deprecated);
            applyResult = unit3;
        } else {
            // A released core skips the native call, but the method still returns Unit3.INSTANCE.
            applyResult = null;
        }
        if (applyResult != null) {
            unit3 = applyResult;
        }
        if (timed) {
            // Example: a start of 1000 ms and an end of 1012 ms add 12 to every listener.
            long elapsed = clock.now(TimeUnit.MILLISECONDS) - startTime;
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) listeners) {
                statistics.add(elapsed);
            }
        }
        return unit3;
    }

    @Override
    public final Observable2 scheduleTimeout(long delay, TimeUnit timeUnit) {
        Preconditions5.checkNotNull(timeUnit, "timeUnit");
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(delay, timeUnit, this.scheduler));
    }

    @Override
    public final Object resolve(Object obj) {
        return applyVolume(obj);
    }

    @Override
    public final Object fetch(ExtensionMarker2 extensionMarker2) {
        return applyVolume(extensionMarker2);
    }

    @Override
    public final AbstractSource5 subscribe(Object model, Supplier2 function02, ValueMapper4 function12) {
        Preconditions5.checkNotNull(function02, "onStarted");
        Preconditions5.checkNotNull(function12, "onFinished");
        CodecHost core2 = playerCore;
        if (core2.released) {
            // A released core yields Unit3 at once, and neither callback is passed on.
            return AbstractSource5.just(Unit3.INSTANCE);
        }
        return AbstractSource5.create(new DeferredSubscription(core2, function02, Unit3.INSTANCE, this, model, function12));
    }

    @Override
    public final AbstractSource5 subscribeAt(long delay, Object model, Supplier2 function02, ValueMapper4 function12) {
        AbstractSource5 result;
        Preconditions5.checkNotNull(function02, "onStarted");
        Preconditions5.checkNotNull(function12, "onFinished");
        CodecHost core2 = playerCore;
        if (core2.released) {
            result = AbstractSource5.just(Unit3.INSTANCE);
            // Even when the core is released, the delay is still handed to CodecHost.release.
            CodecHost.release(core2, delay);
        } else {
            result = AbstractSource5.create(new LensCoreSubscriber2(core2, delay, function02, Unit3.INSTANCE, this, model, function12));
        }
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Operation[name: DefaultAudioPlayer#setAllSoundsMuted, defaultValue: "),
                Unit3.INSTANCE, ", trace: false]");
    }
}
