package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Takes the events a publish left over (not published, to try again later): the read events are
 * removed from the queue and the left-over ones queued again, then the publish action completes.
 */
public final class PublishResultConsumer implements ErrorConsumer2 {
    public final long startNanos;
    public final ArrayList events;
    public final EventHandlerConfig handler;
    public final LockedEventQueue leaser;
    public final ListWrapper callsite;
    public final DisposableHolder emitter;

    public PublishResultConsumer(long startNanos, ArrayList events, EventHandlerConfig handler, LockedEventQueue leaser,
                                 ListWrapper callsite, DisposableHolder emitter) {
        this.startNanos = startNanos;
        this.events = events;
        this.handler = handler;
        this.leaser = leaser;
        this.callsite = callsite;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object result) {
        // The publishers hand back the events they left over; a result that is no list of events
        // (a publish that returns no value) leaves none.
        ArrayList remaining = new ArrayList();
        if (result instanceof Iterable) {
            for (Object event : (Iterable) result) {
                remaining.add(event);
            }
        }
        ArrayList segments = new ArrayList(callsite.elements);
        segments.add("remove");
        try {
            ClosableHandle handle = leaser.lease(new ListWrapper(segments));
            try {
                handle.owner.remove(events.size());
                for (Object event : remaining) {
                    handle.owner.report(event);
                }
            } finally {
                handle.closeable.close();
            }
        } catch (IOException e) {
            emitter.onError(e);
            return;
        }
        long elapsed = System.nanoTime() - startNanos;
        AbuseMonitoringLogger.dispatcher.debug("EventAggregator", "Published [" + (events.size() - remaining.size())
                + "] of [" + events.size() + "] [" + handler.name + "] events in ["
                + TimeUnit.NANOSECONDS.toMillis(elapsed) + "ms]");
        emitter.onComplete();
    }
}
