/*
 * Reads per-effect statistics from the lens core and times each read for any registered listeners.
 * filterStatistic does the work and backs both fetch and resolve. It must run on the thread the
 * core is bound to, drains pending work first, and turns each native statistic into a
 * FilterStatistic2. subscribe and subscribeAt wrap requests in sources that run against the core,
 * and fall back to a source of EmptyResult once the core is released. scheduleTimeout builds an
 * observable over the same listeners list.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.EffectStatistics;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultPerformanceMonitor implements FilterApplicator {

    public final CodecHost core;
    /**
     * Copy-on-write, so filterStatistic can iterate the listeners while other threads add or
     * remove them; a non-empty list switches timing on.
     */
    public final CopyOnWriteArrayList listeners;
    public final Clock clock;
    public final SchedulerProvider3 sampler;

    public DefaultPerformanceMonitor(CodecHost core) {
        this.core = core;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = core.getClock();
        this.sampler = core.getScheduler();
    }

    @Override
    public final Observable2 scheduleTimeout(long delay, TimeUnit unit) {
        Preconditions5.checkNotNullParameter(unit, "timeUnit");
        // Each subscription goes through ListenerSubscriber on the listeners list, and switchMap
        // keeps only the latest inner WindowedAccumulatorLatest over delay and unit, run on the
        // core's scheduler.
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(delay, unit, this.sampler));
    }

    @Override
    public final Object fetch(ExtensionMarker2 extension) {
        return filterStatistic(extension);
    }

    @Override
    public final AbstractSource5 subscribe(Object context,
                                             Supplier2 onProgress,
                                             ValueMapper4 onValue) {
        Preconditions5.checkNotNullParameter(onProgress, "onStarted");
        Preconditions5.checkNotNullParameter(onValue, "onFinished");
        // After release no work is scheduled and the source emits EmptyResult directly.
        if (!this.core.released) {
            return AbstractSource5.create(new DeferredSubscription(this.core, onProgress, EmptyResult.INSTANCE, this, context, onValue));
        }
        return AbstractSource5.just(EmptyResult.INSTANCE);
    }

    @Override
    public final AbstractSource5 subscribeAt(long timeNano,
                                                Object context,
                                                Supplier2 onProgress,
                                                ValueMapper4 onComplete) {
        Preconditions5.checkNotNullParameter(onProgress, "onStarted");
        Preconditions5.checkNotNullParameter(onComplete, "onFinished");
        AbstractSource5 completable;
        // timeNano is the id that ConditionalLoader takes from CodecHost.nextRequestId; when the
        // core is already released, that id is released here because no subscriber is created for
        // it.
        if (!this.core.released) {
            completable =
                    AbstractSource5.create(
                            new LensCoreSubscriber2(
                                    this.core,
                                    timeNano,
                                    onProgress,
                                    EmptyResult.INSTANCE,
                                    this,
                                    context,
                                    onComplete));
        } else {
            completable = AbstractSource5.just(EmptyResult.INSTANCE);
            CodecHost.release(this.core, timeNano);
        }
        return completable;
    }

    public final Object filterStatistic(Object context) {
        final CodecHost core = this.core;
        Object result = EmptyResult.INSTANCE;
        // Timing is taken only when at least one listener is registered, so an unobserved read
        // makes no clock calls.
        boolean trace = !this.listeners.isEmpty() ? true : false;
        long startNano = trace ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        ArrayList list;
        if (!core.released) {
            LensWorkQueue holder = core.workQueue;
            ThreadState binding = (ThreadState) holder.handlerLazy.getValue();
            // Statistics may only be read on the thread the lens core is bound to.
            if (binding.threadId != Thread.currentThread().getId()) {
                String message = MessageFormatter.finish(
                        ThreadLogFormatter.appendThreadTag(new StringBuilder("Called on a thread with id ["), "] while expecting id ["),
                        binding.threadId, ']');
                throw new IllegalStateException(message);
            }
            LSCoreManagerWrapper lensCore = binding.coreManager;
            // Pending queue work is drained on the bound thread before getEffectStatistics is
            // called.
            LensWorkQueue.drainPending(holder, lensCore);
            EffectStatistics[] statistics = lensCore.getEffectStatistics();
            Preconditions5.checkNotNullValue(statistics, "effectStatistics");
            // One FilterStatistic2 per native entry; a null effectId or nativeMetrics fails its
            // check, and an empty array gives an empty list.
            list = new ArrayList<>(statistics.length);
            for (EffectStatistics statistic : statistics) {
                String s = statistic.effectId;
                Preconditions5.checkNotNullValue(s, "statistic.effectId");
                NonBlankText id = new NonBlankText(s);
                byte[] nanoArray = statistic.nativeMetrics;
                Preconditions5.checkNotNullValue(nanoArray, "statistic.nativeMetrics");
                list.add(new FilterStatistic2(id, nanoArray));
            }
        } else {
            // A released core leaves list null, so the result stays EmptyResult.
            list = null;
        }
        if (list != null) {
            result = list;
        }
        if (trace) {
            // Elapsed clock time in milliseconds: a read that starts at 1000 and ends at 1004 adds
            // 4 to each listener, and timing is recorded even when the core was released.
            final long durationNanos = this.clock.now(TimeUnit.MILLISECONDS) - startNano;
            for (RunningStatistics listener : (CopyOnWriteArrayList<RunningStatistics>) listeners) {
                listener.add(durationNanos);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // The trace flag in this text is fixed at false and does not follow the listeners list.
        return "Operation[name: DefaultPerformanceMonitor.filterStatistic, defaultValue: " + EmptyResult.INSTANCE + ", trace: false]";
    }

    @Override
    public final Object resolve(Object object) {
        return filterStatistic(object);
    }
}
