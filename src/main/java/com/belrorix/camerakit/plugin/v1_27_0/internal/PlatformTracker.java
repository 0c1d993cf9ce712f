/*
 * Lets callers apply a platform tracking extension to a CodecHost session and times each attempt
 * for registered listeners. resolve and fetch both go through applyPlatformExtension. That method
 * requires the session's own work-queue thread, drains pending work, replaces the stored extension
 * and passes a native extension to the core manager. After the session is released, the apply step
 * is skipped and each subscribe variant returns an already completed source. The listeners list is
 * shared with scheduleTimeout, which builds an observable over it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class PlatformTracker implements FilterApplicator {
    /**
     * Receives the elapsed milliseconds of each applyPlatformExtension call while non-empty.
     * Iterating over a CopyOnWriteArrayList works on a snapshot taken when iteration starts.
     */
    public final CopyOnWriteArrayList listeners;
    public final Clock clock;
    public final SchedulerProvider3 timer;
    public final CodecHost session;
    public final TrackerState trackerInfo;

    public PlatformTracker(CodecHost lensCore2, TrackerState trackerState) {
        this.session = lensCore2;
        this.trackerInfo = trackerState;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = lensCore2.getClock();
        this.timer = lensCore2.getScheduler();
    }

    /**
     * Builds an observable of listener updates and switches each one to a windowed accumulator
     * with the given length, unit and the session's scheduler.
     */
    @Override
    public final Observable2 scheduleTimeout(long j, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(j, timeUnit, this.timer));
    }

    /**
     * obj must be an ExtensionMarker2 whenever the session is live, because applyPlatformExtension
     * casts it to that type.
     */
    @Override
    public final Object resolve(Object obj) {
        return applyPlatformExtension(obj);
    }

    @Override
    public final Object fetch(ExtensionMarker2 extensionMarker) {
        return applyPlatformExtension(extensionMarker);
    }

    /**
     * A released session yields a source that emits Unit at once. Otherwise the work is deferred
     * until the returned source is subscribed to.
     */
    @Override
    public final AbstractSource5 subscribe(Object obj, Supplier2 function02, ValueMapper4 function12) {
        Intrinsics2.checkNotNullParameter(function02, "onStarted");
        Intrinsics2.checkNotNullParameter(function12, "onFinished");
        return this.session.released ? AbstractSource5.just(Unit3.INSTANCE) : AbstractSource5.create(new DeferredSubscription(this.session, function02, Unit3.INSTANCE, this, obj, function12));
    }

    /**
     * Same as subscribe, but with the extra value j. On a released session j is also passed to
     * CodecHost.release.
     */
    @Override
    public final AbstractSource5 subscribeAt(long j, Object obj, Supplier2 function02, ValueMapper4 function12) {
        Intrinsics2.checkNotNullParameter(function02, "onStarted");
        Intrinsics2.checkNotNullParameter(function12, "onFinished");
        AbstractSource5 coreTask;
        if (this.session.released) {
            coreTask = AbstractSource5.just(Unit3.INSTANCE);
            CodecHost.release(this.session, j);
        } else {
            coreTask = AbstractSource5.create(new LensCoreSubscriber2(this.session, j, function02, Unit3.INSTANCE, this, obj, function12));
        }
        return coreTask;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder(""), Unit3.INSTANCE, ", trace: false]");
    }

    /**
     * Always returns Unit. The extension is applied only when the session is not released. A call
     * made from any thread other than the work queue's thread throws IllegalStateException, which
     * names both thread ids.
     */
    public final Object applyPlatformExtension(Object obj) {
        Unit3 unit;
        CodecHost lensCore2 = this.session;
        Unit3 unit2 = Unit3.INSTANCE;
        // Clock reads happen only when someone is listening, so an untimed call costs nothing
        // extra.
        boolean z = !this.listeners.isEmpty();
        long start = z ? this.clock.now(TimeUnit.MILLISECONDS) : 0;
        if (!lensCore2.released) {
            LensWorkQueue lensWorkQueue = lensCore2.workQueue;
            ThreadState threadState = (ThreadState) lensWorkQueue.handlerLazy.getValue();
            boolean z2 = false;
            if (threadState.threadId == Thread.currentThread().getId()) {
                z2 = true;
            }
            if (z2) {
                LSCoreManagerWrapper lSCoreManagerWrapper = threadState.coreManager;
                // Pending queued work runs first, so it finishes before the extension is swapped.
                LensWorkQueue.drainPending(lensWorkQueue, lSCoreManagerWrapper);
                ExtensionMarker2 extensionMarker = (ExtensionMarker2) obj;
                AbuseMonitoringLogger.dispatcher.debug("DefaultTracker", this.trackerInfo + " usePlatformTrackingExtension " + extensionMarker);
                // The previous extension is disposed before the new one is stored, so only one is
                // ever held.
                TrackerState.disposeExtension(this.trackerInfo);
                this.trackerInfo.extension = extensionMarker;
                if (extensionMarker instanceof NativeTrackingExtension) {
                    lSCoreManagerWrapper.setPlatformTrackingNativeExtension(((NativeTrackingExtension) extensionMarker).nativeExtension);
                }
                unit = Unit3.INSTANCE;
            } else {
                throw new IllegalStateException(MessageFormatter.finish(ThreadLogFormatter.appendThreadTag(new StringBuilder("Called on a thread with id ["), "] while expecting id ["), threadState.threadId, ']'));
            }
        } else {
            unit = null;
        }
        // A released session also falls through to Unit, and the call is still timed for the
        // listeners.
        if (unit == null) {
            unit = unit2;
        }
        if (z) {
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - start;
            Iterator it = this.listeners.iterator();
            while (true) {
                if (it.hasNext()) {
                    ((RunningStatistics) it.next()).add(elapsed);
                } else {
                    break;
                }
            }
        }
        return unit;
    }
}
