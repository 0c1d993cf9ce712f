/*
 * Links request preparation to rendering. withContent resolves each request's content on the io
 * scheduler, and subscribe and subscribeAt hand the resolved list, together with this dispatcher,
 * to a subscription object. fetch and resolve apply a list at once through dispatchEvents, which
 * must run on the thread bound to the core's work queue. That method drains the queue's pending
 * work before applyFilters replaces the applied effects. The filter manager's appliedEffectIds is
 * the shared state and is swapped under its lock. scheduleTimeout builds a stream over the same
 * entries list that dispatchEvents reports timings to.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.CombinedComplexEffectDescriptor;
import com.looksery.sdk.domain.ComplexEffectDescriptor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Applies a list of lens requests together in place of what is applied; the result is the list
 * of requests applied.
 */
public final class MainThreadDispatcher implements FilterApplicator {
    public final CodecHost lensCore;
    public final FilterManager filterManager;
    /**
     * Timing listeners. While this list is empty, dispatchEvents never reads the clock. Because
     * the list is copy-on-write, a dispatch iterates a snapshot, and listeners added meanwhile
     * don't disturb it.
     */
    public final CopyOnWriteArrayList entries = new CopyOnWriteArrayList();
    public final Clock clock;
    public final SchedulerProvider3 scheduler;

    public MainThreadDispatcher(CodecHost lensCore, FilterManager filterManager) {
        this.lensCore = lensCore;
        this.filterManager = filterManager;
        // The clock and scheduler are read from the core once, at construction.
        this.clock = lensCore.getClock();
        this.scheduler = lensCore.getScheduler();
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        Preconditions5.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable2.create(new ListenerSubscriber(this.entries)).switchMap(new WindowedAccumulatorLatest(timeout, timeUnit, this.scheduler));
    }

    @Override
    public final Object fetch(ExtensionMarker2 input) {
        // fetch and resolve both apply the list immediately. They differ only in the type of their
        // argument.
        return dispatchEvents(input);
    }

    @Override
    public final Object resolve(Object input) {
        return dispatchEvents(input);
    }

    @Override
    public final AbstractSource5 subscribe(Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        Preconditions5.checkNotNullParameter(onStarted, "onStarted");
        Preconditions5.checkNotNullParameter(onFinished, "onFinished");
        // A released core yields an empty list at once, and onStarted and onFinished are not used
        // on that path. Otherwise the content is resolved first, and only the resolved list
        // reaches the subscription.
        return lensCore.released ? AbstractSource5.just(EmptyList.a) : withContent(input).flatMap(requests -> AbstractSource5.create(new DeferredSubscription(lensCore, onStarted, EmptyList.a, this, requests, onFinished)));
    }

    @Override
    public final AbstractSource5 subscribeAt(long delay, Object input, Supplier2 onStarted, ValueMapper4 onFinished) {
        Preconditions5.checkNotNullParameter(onStarted, "onStarted");
        Preconditions5.checkNotNullParameter(onFinished, "onFinished");
        // A released core still gives an empty list, but CodecHost.release is called with the
        // delay before returning.
        if (lensCore.released) {
            AbstractSource5 result = AbstractSource5.just(EmptyList.a);
            CodecHost.release(lensCore, delay);
            return result;
        }
        return withContent(input).flatMap(requests -> AbstractSource5.create(new LensCoreSubscriber2(lensCore, delay, onStarted, EmptyList.a, this, requests, onFinished)));
    }

    /**
     * The requests with their content resolved through the resource manager, on its io scheduler:
     * content that is downloaded and stored goes on as the stored file; content that can't be had
     * fails the source.
     */
    public final AbstractSource5 withContent(Object input) {
        return AbstractSource5.fromCallable(() -> {
            List requests = new ArrayList();
            for (LensRequest2 request : (List<LensRequest2>) input) {
                AbstractIntBaseAlt uri = request.contentUri;
                // Only ContentUri content goes through the resource manager. Any other kind of uri
                // is passed on unchanged.
                if (uri instanceof ContentUri) {
                    Response response = (Response) filterManager.resourceManager.resolve(new UriSource() {
                        @Override
                        public AbstractIntBaseAlt getUri() {
                            return uri;
                        }

                        @Override
                        public AbstractIntBaseAlt getFallbackUri() {
                            return NoKey.INSTANCE;
                        }
                    });
                    // The content stays where it is (a stored file stays stored); the renderer reads it.
                    response.dispose();
                    // The list receives a copy carrying the response's uri. The input list itself
                    // is left unmodified, since a new list is built.
                    request = request.copyWithContentUri(response.uri);
                }
                requests.add(request);
            }
            // When subscribed, the callable runs on the io scheduler, including every resolve call
            // inside it.
            return requests;
        }).subscribeOn(filterManager.schedulers.ioScheduler);
    }

    /**
     * Runs on the core's thread; a released core applies nothing and gives an empty list. Effects
     * applied before and missing from the new list are removed.
     */
    public final Object dispatchEvents(Object input) {
        List requests = (List) input;
        // Whether to time is decided at the start. If the list was empty then, listeners added
        // during the dispatch get no report.
        boolean timed = !this.entries.isEmpty();
        long start = timed ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        Object result = EmptyList.a;
        if (!lensCore.released) {
            LensWorkQueue queue = lensCore.workQueue;
            ThreadState binding = (ThreadState) queue.handlerLazy.getValue();
            // Comparing thread ids means a call from any other thread throws IllegalStateException
            // before any filter is applied.
            if (binding.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(TextJoiner.join(ThreadLogFormatter.appendThreadTag(
                        new StringBuilder("Called on a thread with id ["), "] while expecting id ["), binding.threadId, ']'));
            }
            LSCoreManagerWrapper manager = binding.coreManager;
            // Pending queue work runs first, so it takes effect before the new effects are
            // applied.
            LensWorkQueue.drainPending(queue, manager);
            result = applyFilters(manager, requests);
        }
        // A released core is timed too: the listeners still get the elapsed time of a dispatch
        // that applied nothing.
        if (timed) {
            // Example: with a start of 1000 ms and an end of 1016 ms, every listener is given 16.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - start;
            for (RunningStatistics listener : (CopyOnWriteArrayList<RunningStatistics>) this.entries) {
                listener.add(elapsed);
            }
        }
        return result;
    }

    public final List applyFilters(LSCoreManagerWrapper manager, List requests) {
        FilterManager filterManager = this.filterManager;
        AbuseMonitoringLogger.dispatcher.debug("DefaultFilterApplicator", "Applying filters " + requests);
        // An empty list sends no LensInitiation, but it still goes on to remove every previously
        // applied effect.
        if (!requests.isEmpty()) {
            filterManager.stateSubject.onNext(new LensInitiation(requests, filterManager.wallClock.now(TimeUnit.NANOSECONDS), ClockExtensions.toMillis(filterManager.currentTimeClock)));
        }
        CombinedComplexEffectDescriptor.Builder builder = CombinedComplexEffectDescriptor.newBuilder();
        // Holds the new list's ids in insertion order, with duplicates collapsed to one entry.
        Set ids = new LinkedHashSet();
        for (LensRequest2 request : (List<LensRequest2>) requests) {
            AbstractIntBaseAlt uri = request.contentUri;
            // A PathUri contributes its plain path, and any other uri contributes its string form.
            String path = uri instanceof PathUri ? ((PathUri) uri).path : String.valueOf(uri);
            filterManager.addFilterEffect(builder, request, request.primaryClick, path);
            ids.add(request.id.text);
        }
        Set previous;
        ReentrantLock lock = filterManager.lock;
        lock.lock();
        // Only the swap of the id set happens under the lock. The removals and applies below run
        // after the lock is released.
        try {
            previous = filterManager.appliedEffectIds;
            filterManager.appliedEffectIds = ids;
        } finally {
            lock.unlock();
        }
        // Example: with previous ids {a, b} and new ids {b, c}, a is removed here, and then the
        // builder's effects for b and c are applied.
        for (Object id : previous) {
            if (!ids.contains(id)) {
                manager.removeAppliedComplexEffectById((String) id);
            }
        }
        for (ComplexEffectDescriptor descriptor : builder.build().effects) {
            manager.applyComplexEffect(descriptor);
        }
        // Returns a new list, so changes to the result don't reach the input list.
        return new ArrayList(requests);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Operation[name: DefaultFilterApplicator#applyFilters, defaultValue: "), EmptyList.a, ", trace: true]");
    }
}
