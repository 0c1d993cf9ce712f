/*
 * Answers whether the lens core currently has a complex effect, and falls back to the default
 * value when the host is released or gives no answer. hasAppliedFilter does the work: fetch and
 * resolve call it directly, while subscribe and subscribeAt wrap work in sources built from this
 * object, or return the default at once if the host is already released. When listeners are
 * registered, each query is timed with the host clock and the elapsed milliseconds go to every
 * listener. scheduleTimeout exposes the same listener list as an observable on the host scheduler.
 * Queries must run on the thread the core manager is bound to.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultFilterApplicator4 implements FilterApplicator {

    public final CodecHost host;
    public final Object defaultValue;
    /**
     * Copy-on-write, so listeners added during a query do not disturb the iteration in
     * hasAppliedFilter.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Clock clock;
    public final SchedulerProvider3 scheduler;

    public DefaultFilterApplicator4(CodecHost host, Boolean defaultValue) {
        this.host = host;
        this.defaultValue = defaultValue;
        // Clock and scheduler are taken from the host once and reused for every query.
        this.clock = host.getClock();
        this.scheduler = host.getScheduler();
    }

    @Override
    public final AbstractSource5 subscribe(Object currentCameraFacing, Supplier2 onApplicationStarted, ValueMapper4 onApplicationFinished) {
        Intrinsics2.checkParameterNotNull(onApplicationStarted, "onStarted");
        Intrinsics2.checkParameterNotNull(onApplicationFinished, "onFinished");
        // Released state is read once, at subscription time.
        return host.released
            ? AbstractSource5.just(defaultValue)
            : AbstractSource5.create(new DeferredSubscription(host, onApplicationStarted, defaultValue, this, currentCameraFacing, onApplicationFinished));
    }

    @Override
    public final AbstractSource5 subscribeAt(long delay, Object containerScope, Supplier2 onLensContentReadyProducer, ValueMapper4 onLensContentApplied) {
        Intrinsics2.checkParameterNotNull(onLensContentReadyProducer, "onStarted");
        Intrinsics2.checkParameterNotNull(onLensContentApplied, "onFinished");
        if (host.released) {
            AbstractSource5 just = AbstractSource5.just(defaultValue);
            // Even on a released host, the delay is still passed to CodecHost.release before the
            // default is returned.
            CodecHost.release(host, delay);
            return just;
        }
        return AbstractSource5.create(new LensCoreSubscriber2(host, delay, onLensContentReadyProducer, defaultValue, this, containerScope, onLensContentApplied));
    }

    public final Object hasAppliedFilter(Object extensionMarkerId) {
        CodecHost host = this.host;
        Object result = this.defaultValue;
        long startMillis = 0;
        // The clock is read only when someone will receive the timing.
        boolean hasListeners = true ^ this.listeners.isEmpty();
        if (hasListeners) {
            startMillis = clock.now(TimeUnit.MILLISECONDS);
        }

        Boolean value = null;
        if (!host.released) {
            LensWorkQueue accessor = host.workQueue;
            ThreadState bound = (ThreadState) accessor.handlerLazy.getValue();
            // The core manager may only be queried from the thread it is bound to.
            if (bound.threadId != Thread.currentThread().getId()) {
                // A query from any other thread fails here, before the core manager is touched.
                throw new IllegalStateException(TextJoiner.join(ThreadLogFormatter.appendThreadTag(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), bound.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = bound.coreManager;
            // The work queue is drained against the core manager before hasComplexEffect is read.
            LensWorkQueue.drainPending(accessor, coreManager);
            value = coreManager.hasComplexEffect();
        }

        // A null value, whether from a released host or from the core, leaves the default in
        // place.
        if (value != null) {
            result = value;
        }

        if (hasListeners) {
            // For example, a start of 1000 and an end of 1004 give each listener a sample of 4.
            long elapsedMillis = clock.now(TimeUnit.MILLISECONDS) - startMillis;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((RunningStatistics) it.next()).add(elapsedMillis);
            }
        }

        return result;
    }

    @Override
    public final Object fetch(ExtensionMarker2 extensionMarker) {
        return hasAppliedFilter(extensionMarker);
    }

    @Override
    public final Observable2 scheduleTimeout(long time, TimeUnit timeUnit) {
        Intrinsics2.checkParameterNotNull(timeUnit, "timeUnit");
        // switchMap keeps only the windowed accumulation for the latest emission from the listener
        // source.
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(time, timeUnit, this.scheduler));
    }

    @Override
    public final String toString() {
        // Trace is always reported as false.
        return new StringBuilder("Operation").append("[name: DefaultFilterApplicator#hasAppliedFilter, " + "defaultValue: ").append(this.defaultValue).append(", trace: ").append(false).append(']').toString();
    }

    @Override
    public final Object resolve(Object extensionMarkerId) {
        return hasAppliedFilter(extensionMarkerId);
    }
}
