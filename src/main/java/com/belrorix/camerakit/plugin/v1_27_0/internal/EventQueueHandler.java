/*
 * Each accepted event becomes a deferred task on scheduler. The task looks up the queue for this
 * handler's fixed eventClass, leases it with callsite, runs an EventReportFunction for the event
 * on the leased owner, and closes the lease afterwards. The resulting Observable is subscribed
 * through CompletableSubscriptions, tied to mainThread, and the callback passed there sends
 * eventClass to eventReporterTrigger.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * Posts event to the queue that matches its type.
 */
public final class EventQueueHandler implements EventSink {
    public final Scheduler scheduler;
    public final DisposeOnClose mainThread;
    public final Map queueLeasers;
    public final Class eventClass;
    public final ListWrapper callsite;
    public final WrappableFlowable eventReporterTrigger;

    public EventQueueHandler(
        Scheduler scheduler,
        DisposeOnClose mainThread,
        Map queueLeasers,
        Class eventClass,
        ListWrapper callsite,
        WrappableFlowable eventReporterTrigger
    ) {
        this.scheduler = scheduler;
        this.mainThread = mainThread;
        this.queueLeasers = queueLeasers;
        this.eventClass = eventClass;
        this.callsite = callsite;
        this.eventReporterTrigger = eventReporterTrigger;
    }

    @Override
    public final void accept2(Object event) {
        // fromCallable defers the lookup and report until subscription, and subscribeOn moves that
        // work onto scheduler.
        Observable dispatchSignal = Observable.fromCallable(
            () -> {
                // The key is the handler's eventClass, not the runtime class of event, so a
                // subclass event uses the same queue.
                LockedEventQueue leaser = (LockedEventQueue) queueLeasers.get(eventClass);
                if (leaser == null) {
                    throw new IllegalStateException(
                        "Missing queue for type [" + eventClass + "], use EventAggregator.Builder#handleEventsOf to register a handler"
                    );
                }
                EventReportFunction report = new EventReportFunction(event);
                {
                    ClosableHandle handle = leaser.lease(callsite);
                    // The finally block closes the lease even when report.map throws.
                    try {
                        report.map(handle.owner);
                    } finally {
                        handle.closeable.close();
                    }
                }
                return null;
            }
        ).subscribeOn(scheduler);
        // Subscribes the deferred work, tied to mainThread; the lambda passes eventClass to
        // eventReporterTrigger.
        CompletableSubscriptions.subscribe(
            dispatchSignal,
            mainThread,
            () -> eventReporterTrigger.onNext(eventClass)
        );
    }
}
