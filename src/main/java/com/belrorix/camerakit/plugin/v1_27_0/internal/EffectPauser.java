/*
 * Pauses effects on a CodecHost session and times those calls for listeners. Both resolve and
 * fetch go to pauseEffect, which must run on the thread bound to the session's work queue. There
 * it drains pending work and then pauses the effect in the core manager. Once the session is
 * released, every entry point returns a unit result without touching the core. When listeners
 * exist, pauseEffect measures its own run time in milliseconds and feeds it to each of them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class EffectPauser implements FilterApplicator {
    public final Clock clock;
    public final CodecHost session;
    public final SchedulerProvider3 scheduler;
    /**
     * A CopyOnWriteArrayList, so pauseEffect can iterate it while other threads add or remove
     * listeners.
     */
    public final CopyOnWriteArrayList listeners;

    @Override
    public final AbstractSource5 subscribe(Object effectId, Supplier2 onStarted,
                                           ValueMapper4 onFinished) {
        Preconditions5.checkParameterNotNull(onStarted, "onStarted");
        Preconditions5.checkParameterNotNull(onFinished, "onFinished");
        // A released session gets an already-finished source, and the callbacks are handed to
        // nothing.
        if (session.released) {
            return AbstractSource5.just(UnitValue2.INSTANCE);
        }
        return AbstractSource5.create(new DeferredSubscription(session, onStarted, UnitValue2.INSTANCE, this,
                effectId, onFinished));
    }

    @Override
    public final AbstractSource5 subscribeAt(long timestamp, Object effectId, Supplier2 onStarted,
                                             ValueMapper4 onFinished) {
        Preconditions5.checkParameterNotNull(onStarted, "onStarted");
        Preconditions5.checkParameterNotNull(onFinished, "onFinished");
        AbstractSource5 source;
        if (session.released) {
            source = AbstractSource5.just(UnitValue2.INSTANCE);
            // On a released session CodecHost.release is still called with the timestamp, besides
            // returning the finished source.
            CodecHost.release(session, timestamp);
        } else {
            source = AbstractSource5.create(new LensCoreSubscriber2(session, timestamp, onStarted,
                    UnitValue2.INSTANCE, this, effectId, onFinished));
        }
        return source;
    }

    @Override
    public final Object fetch(ExtensionMarker2 trackingLabel) {
        return pauseEffect(trackingLabel);
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        Preconditions5.checkParameterNotNull(timeUnit, "timeUnit");
        // Each listener subscription is switch-mapped onto a WindowedAccumulatorLatest built from
        // the timeout, unit and session scheduler, so only the latest inner window stays active.
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(timeout, timeUnit, this.scheduler));
    }

    @Override
    public final String toString() {
        return TextFormatter.format(new StringBuilder(""),
                UnitValue2.INSTANCE, ", trace: true]");
    }

    /**
     * The clock and scheduler are read from the session once here, and pauseEffect and
     * scheduleTimeout use those copies.
     */
    public EffectPauser(CodecHost session) {
        this.session = session;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = this.session.getClock();
        this.scheduler = this.session.getScheduler();
    }

    @Override
    public final Object resolve(Object effectId) {
        return pauseEffect(effectId);
    }

    public final Object pauseEffect(Object effectId) {
        long now;
        CodecHost session = this.session;
        // Timing is skipped entirely when no listener is registered, so the clock is read zero
        // times on that path.
        boolean notEmpty = !this.listeners.isEmpty();
        if (notEmpty) {
            now = this.clock.now(TimeUnit.MILLISECONDS);
        } else {
            now = 0L;
        }
        UnitValue2 unit;
        // The released flag is read once, so a release during this call does not change the branch
        // already taken.
        boolean running = !session.released;
        LensWorkQueue lensWorkQueue = session.workQueue;
        if (running) {
            ThreadState binding = (ThreadState) lensWorkQueue.handlerLazy.getValue();
            // Rejects calls from any thread other than the one recorded in the work queue's
            // ThreadState, and puts both thread ids in the message.
            if (binding.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(TextJoiner.join(ThreadLogFormatter.appendThreadTag(
                        new StringBuilder("Called on a thread with id ["), "] while expecting id ["),
                        binding.threadId, ']'));
            }
            LSCoreManagerWrapper core = binding.coreManager;
            // Pending work is drained before the pause, so queued operations reach the core
            // manager before the pause does.
            LensWorkQueue.drainPending(lensWorkQueue, core);
            // effectId must be a NonBlankText, and its text is passed as the effect's name; any
            // other type fails the cast.
            core.setEffectPaused(((NonBlankText) effectId).text, true);
            unit = UnitValue2.INSTANCE;
        } else {
            unit = null;
        }
        // A released session leaves unit null here, and it is replaced, so callers always get
        // UnitValue2.INSTANCE and never null.
        if (unit == null) {
            unit = UnitValue2.INSTANCE;
        }
        if (notEmpty) {
            // Elapsed time covers the drain and the pause; for example, reads of 1000 and 1012
            // record 12 in every listener.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - now;
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                statistics.add(elapsed);
            }
        }
        return unit;
    }
}
