/*
 * Aggregates events for a session and controls when the collected reports are published. initFlows
 * sets up eight lazily built sources from EventAggregatorFactory, each with its own selector, and
 * the constructor subscribes to flushSource and keeps that subscription in disposableRef.
 * createEvent builds a queue handler for each event class from the session source's components.
 * The first shutdown or close runs waitForReporting on the IO scheduler until the aggregate source
 * holds no resources, then continues with timerSource and swaps that chain into disposableRef; any
 * later call only logs a warning.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Looper;

import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventAggregator2 implements Closeable {

    public ValueProvider3 reportsSource;
    public ValueProvider3 batchSource;
    public ValueProvider3 dropSource;
    public ValueProvider3 aggregateSource;
    public ValueProvider3 sessionSource;
    public ValueProvider3 frameSource;
    public ValueProvider3 timerSource;
    public ValueProvider3 flushSource;

    public final SourceComponent clientProvider;
    public final Supplier2 dispatcher;
    public final Map<Class, EventHandlerConfig> attributes;
    public final Long sessionId;
    public final Observable2 eventLogger;
    public final BinaryFunction2 storage;

    /**
     * Starts with an empty placeholder, so the constructor and shutdown always have a slot to set;
     * it holds whichever subscription is current.
     */
    public final AtomicDisposable2 disposableRef = new AtomicDisposable2(EmptyQueueDisposable.INSTANCE);
    /**
     * Flips to true once, on the first shutdown, so the final publish cannot start twice.
     */
    public final AtomicBoolean closed = new AtomicBoolean();
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initFlows hands it to each factory.
     */
    public final EventAggregator2 aggregator = this;

    public EventAggregator2(
            SourceComponent clientProvider,
            Observable2 eventLogger,
            BinaryFunction2 storage,
            Supplier2 dispatcher,
            Map<Class, EventHandlerConfig> attributes,
            Long sessionId) {
        this.clientProvider = clientProvider;
        this.dispatcher = dispatcher;
        this.attributes = attributes;
        this.sessionId = sessionId;
        this.eventLogger = eventLogger;
        this.storage = storage;
        // Must come before the subscription below, because flushSource stays null until initFlows
        // assigns it.
        this.initFlows();
        // Reported events are published on their triggers from now until shutdown replaces this
        // subscription with the final publish.
        DisposableHelper.set(disposableRef.disposableRef, ((Observable) flushSource.get()).subscribe());
    }

    // Blocks the calling (non-main) thread until no pending reports remain or the thread is interrupted.
    public static void waitForReporting(EventAggregator2 aggregator) {
        Intrinsics2.checkNotNullParameter(aggregator, "this$0");
        Looper looper = Looper.myLooper();
        // A thread with no Looper passes. Only the main looper's thread is rejected, because the
        // loop below blocks while it spins.
        if (looper != null && !!Intrinsics2.areEqual(looper, Looper.getMainLooper())) {
            throw new IllegalStateException("Expected to be called not on the main thread".toString());
        }
        long nanoTime = System.nanoTime();
        for (; ; ) {
            // Re-reads the source on every pass and counts its resources; a disposed observer or a
            // null set counts as zero.
            DisposeOnClose observer = (DisposeOnClose) aggregator.aggregateSource.get();
            int count = 0;
            if (!observer.disposed) {
                synchronized (observer) {
                    // Checked again under the lock because another thread may dispose the observer
                    // between the unlocked check and taking the lock.
                    if (!observer.disposed) {
                        java.util.Set resources = observer.resources;
                        if (resources != null) {
                            count = resources.size();
                        }
                    }
                }
            }
            int count2 = count;
            // Exits on zero pending resources or on interrupt; the interrupt flag stays set for
            // the caller.
            if (0 == count2 || Thread.currentThread().isInterrupted()) {
                break;
            }
            // Busy-waits, yielding between checks instead of sleeping.
            Thread.yield();
        }
        long elapsed = System.nanoTime() - nanoTime;
        // toMillis truncates, so an elapsed time of 2,500,000 ns is logged as 2ms.
        AbuseMonitoringLogger.dispatcher.info("EventAggregator", "Wait for reporting for [" + TimeUnit.NANOSECONDS.toMillis(elapsed) + "ms].");
    }

    public final EventQueueHandler createEvent(Class eventClass) {
        ComponentHolder holder = (ComponentHolder) sessionSource.get();
        // Dereferences holder, so a null session value fails here with NullPointerException.
        holder.getClass();
        return new EventQueueHandler(
                holder.scheduler,
                holder.reportingDisposables,
                holder.queueLeasers,
                eventClass,
                holder.callsite,
                holder.eventReporterTrigger
        );
    }

    public final void shutdown() {
        // compareAndSet lets exactly one caller start the final publish, even when several call at
        // the same time.
        if (closed.compareAndSet(false,true)) {
            Observable observable = Observable.fromAction(() -> waitForReporting(this));
            LensStreamFactory lensStreamFactory = clientProvider.getLensCoreProvider();
            // Same null check, applied to the lens core provider before its lensCore is read.
            lensStreamFactory.getClass();
            ListWrapper callsite = new ListWrapper(ArrayUtilsKt.toSingletonList("EventAggregator#close"));
            SchedulerProvider3 schedulerProvider = new SchedulerProvider3(callsite, lensStreamFactory.lensCore);
            AtomicDisposable2 ref = this.disposableRef;
            // waitForReporting runs on the IO scheduler, and timerSource's observable is
            // subscribed only after that wait completes.
            Disposable2 disposable = observable
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .andThen((Observable) timerSource.get())
                    .subscribe();
            DisposableHelper.set(ref.disposableRef, disposable);
        } else {
            AbuseMonitoringLogger.dispatcher.warning("EventAggregator", "Closed already");
        }
    }

    @Override
    public final void close() {
        shutdown();
    }

    // Wraps every provider in a caching provider unless it already is one.
    public final void initFlows() {
        // Each factory receives the same aggregator and a distinct integer selector from 0 to 7.
        // All eight fields must be assigned before any other method reads them.
        ValueProvider3 reports = new EventAggregatorFactory(aggregator, 2);
        Object uninitialized = SynchronizedLazy.UNINITIALIZED;
        reportsSource = !(reports instanceof SynchronizedLazy) ? new SynchronizedLazy(reports) : reports;
        ValueProvider3 batch = new EventAggregatorFactory(aggregator, 1);
        batchSource = !(batch instanceof SynchronizedLazy) ? new SynchronizedLazy(batch) : batch;
        ValueProvider3 drop = new EventAggregatorFactory(aggregator, 3);
        dropSource = !(drop instanceof SynchronizedLazy) ? new SynchronizedLazy(drop) : drop;
        ValueProvider3 aggregate = new EventAggregatorFactory(aggregator, 4);
        aggregateSource = !(aggregate instanceof SynchronizedLazy) ? new SynchronizedLazy(aggregate) : aggregate;
        ValueProvider3 session = new EventAggregatorFactory(aggregator, 0);
        sessionSource = !(session instanceof SynchronizedLazy) ? new SynchronizedLazy(session) : session;
        ValueProvider3 frame = new EventAggregatorFactory(aggregator, 6);
        frameSource = !(frame instanceof SynchronizedLazy) ? new SynchronizedLazy(frame) : frame;
        ValueProvider3 timer = new EventAggregatorFactory(aggregator, 5);
        timerSource = !(timer instanceof SynchronizedLazy) ? new SynchronizedLazy(timer) : timer;
        ValueProvider3 flush = new EventAggregatorFactory(aggregator, 7);
        flushSource = !(flush instanceof SynchronizedLazy) ? new SynchronizedLazy(flush) : flush;
    }
}
