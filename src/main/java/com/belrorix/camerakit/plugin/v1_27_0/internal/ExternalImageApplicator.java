/*
 * Applies an image frame to the lens core as its external image; fetch and resolve both run
 * setExternalImage. When the core is released, subscribe and subscribeAt return a source of a
 * single unit value. Otherwise they hand the call, with its start and finish callbacks, to
 * DeferredSubscription or LensCoreSubscriber2. Each registered RunningStatistics listener receives
 * every call's duration in milliseconds. scheduleTimeout builds an Observable from the listener
 * list through ListenerSubscriber and switches each value into a WindowedAccumulatorLatest for the
 * given timeout.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Hands an image frame to the lens core as its external image. The input is the pair built by
 * {@link PrehookInterceptor}: the frame, and the disposables that keep its content open.
 */
public final class ExternalImageApplicator implements FilterApplicator {
    public final CodecHost lensCore;
    public final LensResourceController controller;
    /**
     * Copy-on-write, so listeners can be added or removed while setExternalImage iterates over
     * them without a lock.
     */
    public final CopyOnWriteArrayList<RunningStatistics> listeners = new CopyOnWriteArrayList<>();
    public final Clock clock;
    public final SchedulerProvider3 scheduler;

    public ExternalImageApplicator(CodecHost lensCore, LensResourceController controller) {
        this.lensCore = lensCore;
        this.controller = controller;
        this.clock = lensCore.getClock();
        this.scheduler = lensCore.getScheduler();
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        Preconditions5.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable2.create(new ListenerSubscriber(this.listeners)).switchMap(new WindowedAccumulatorLatest(timeout, timeUnit, this.scheduler));
    }

    @Override
    public final Object fetch(ExtensionMarker2 input) {
        return setExternalImage(input);
    }

    @Override
    public final Object resolve(Object input) {
        return setExternalImage(input);
    }

    @Override
    public final AbstractSource5 subscribe(Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        Preconditions5.checkNotNullParameter(onStarted, "onStarted");
        Preconditions5.checkNotNullParameter(onFinished, "onFinished");
        return lensCore.released ? AbstractSource5.just(UnitValue2.INSTANCE) : AbstractSource5.create(new DeferredSubscription(lensCore, onStarted, UnitValue2.INSTANCE, this, input, onFinished));
    }

    @Override
    public final AbstractSource5 subscribeAt(long delay, Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        Preconditions5.checkNotNullParameter(onStarted, "onStarted");
        Preconditions5.checkNotNullParameter(onFinished, "onFinished");
        if (lensCore.released) {
            AbstractSource5 result = AbstractSource5.just(UnitValue2.INSTANCE);
            // For a released core, the delay is still passed to CodecHost.release before the unit
            // value is returned.
            CodecHost.release(lensCore, delay);
            return result;
        }
        return AbstractSource5.create(new LensCoreSubscriber2(lensCore, delay, onStarted, UnitValue2.INSTANCE, this, input, onFinished));
    }

    /**
     * Runs on the core's thread; a released core is left alone. The frame's uri names the image:
     * by its registry key where it has one, else by its text.
     */
    public final Object setExternalImage(Object input) {
        // Time is measured only when a listener is present, so an empty list costs no clock reads;
        // start then stays 0 and is not used.
        boolean timed = !this.listeners.isEmpty();
        long start = timed ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        if (!lensCore.released) {
            LensWorkQueue queue = lensCore.workQueue;
            ThreadState binding = (ThreadState) queue.handlerLazy.getValue();
            // The core manager is used only from the thread bound to the work queue; a call from
            // any other thread throws, with both thread ids in the message.
            if (binding.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(TextJoiner.join(ThreadLogFormatter.appendThreadTag(
                        new StringBuilder("Called on a thread with id ["), "] while expecting id ["), binding.threadId, ']'));
            }
            LSCoreManagerWrapper manager = binding.coreManager;
            LensWorkQueue.drainPending(queue, manager);
            LensOption option = (LensOption) input;
            BaseFrame frame = (BaseFrame) option.first;
            AbstractIntBaseAlt uri = frame.getUri();
            // A KeyProvider uri gives its key; any other uri goes through String.valueOf, so a
            // null uri becomes the text "null".
            String key = uri instanceof KeyProvider ? ((KeyProvider) uri).getKey() : String.valueOf(uri);
            LensCoreFactory8.applyExternalImage(frame, controller, manager, (Set) option.second, key);
        }
        if (timed) {
            // Every listener gets the same elapsed time: with a start of 1000 and an end of 1012,
            // each one adds 12. The time is recorded even when the core was released and nothing
            // was applied.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - start;
            for (RunningStatistics listener : this.listeners) {
                listener.add(elapsed);
            }
        }
        return UnitValue2.INSTANCE;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Operation[name: DefaultPresetProcessor#setExternalImage, defaultValue: "), UnitValue2.INSTANCE, ", trace: true]");
    }
}
