/*
 * Handles the outcome of a publish attempt. It is given the events that were not published, treats
 * every other pending event as published, and logs both counts and the elapsed time. It then
 * rewrites the queue opened under the caller's key plus a trailing "remove" element, dropping
 * published and unreadable entries from it. The queue handle is closed in finally before the
 * callback receives Unit, and any throwable is rethrown unchanged through sneakyThrow.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class EventAggregator implements ErrorConsumer2 {
    /**
     * System.nanoTime value captured before publishing; it is used only to log the elapsed
     * milliseconds.
     */
    public final long startNanos;
    /**
     * Events handed over for publishing; any of them missing from the unpublished list counts as
     * published.
     */
    public final ArrayList pendingEvents;
    public final EventHandlerConfig stats;
    public final QueueFactory queue;
    public final ListWrapper queueKey;
    public final Emitter2 callback;

    public EventAggregator(
        long startNanos,
        ArrayList pendingEvents,
        EventHandlerConfig stats,
        QueueFactory queue,
        ListWrapper queueKey,
        Emitter2 callback
    ) {
        this.startNanos = startNanos;
        this.pendingEvents = pendingEvents;
        this.stats = stats;
        this.queue = queue;
        this.queueKey = queueKey;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        try {
            Iterable unPublishedEvents = (Iterable) o;
            Intrinsics2.checkNotNullParameter(unPublishedEvents, "unPublishedEvents");
            long elapsed = System.nanoTime() - startNanos;
            List unpublished = CollectionUtils2.toList(unPublishedEvents);
            // The published set is pending minus unpublished: for example, pending [a, b, c] with
            // unpublished [b] gives {a, c}.
            Collection eventsToRemove = CollectionUtils2.minus(pendingEvents, unpublished);
            // Copying into a HashSet sized through mapCapacity gives hash lookups for the contains
            // checks in the drain loop below.
            HashSet removed = (HashSet) CollectionUtils2.toCollection(eventsToRemove, new HashSet(CollectionSizes.mapCapacity(eventsToRemove.size())));
            if (!unpublished.isEmpty()) {
                AbuseMonitoringLogger.dispatcher.warning(
                        "EventAggregator", "Unpublished [" + stats.name + "] events: [" + unpublished.size() + "]");
            }
            AbuseMonitoringLogger.dispatcher.debug("EventAggregator", "Published [" + stats.name + "] events: [" + removed.size() + "" +
                TimeUnit.NANOSECONDS.toMillis(elapsed) + "");
            // the queue to clean up is keyed by the existing queue keys plus "remove"
            List list = queueKey.elements;
            Intrinsics2.checkNotNullParameter(list, "<this>");
            // The key is copied before "remove" is appended, so queueKey itself is left unchanged:
            // [k1, k2] becomes [k1, k2, remove].
            ArrayList queueKeyCopy = new ArrayList(list);
            queueKeyCopy.add("remove");
            ListWrapper queueKeyWrapped = new ListWrapper(queueKeyCopy);
            ClosableHandle it = queue.open(queueKeyWrapped);
            try {
                Object event;
                ArrayList addBackEvents = new ArrayList();
                // Every entry is taken out of the queue while walking it. Those to keep are
                // buffered in addBackEvents and written back only after the walk ends.
                Iterator entriesIterable = it.owner.iterator();
                while (((QueueIterator) entriesIterable).delegate.hasNext()) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        event = ((QueueIterator) entriesIterable).next();
                    } catch (IOException e) {
                        // An entry that can't be read is logged and treated as null, so it is
                        // removed and not added back.
                        AbuseMonitoringLogger.dispatcher.error(
                                "EventAggregator", e, "Failure while reading event to remove, ignoring it");
                        event = null;
                    }
                    ((QueueIterator) entriesIterable).delegate.remove();
                    // Null and published entries are dropped; only the remaining events are queued
                    // again.
                    if (event == null || removed.contains(event)) continue;
                    addBackEvents.add(event);
                }
                // add the events that were not published back to the queue
                Iterator addBackIterator = addBackEvents.iterator();
                // Adds run only after the drain loop has finished with the iterator. A failed add
                // is logged and that event is lost while the loop carries on with the rest.
                while (addBackIterator.hasNext()) {
                    Object addBackEvent = addBackIterator.next();
                    try {
                        it.owner.add(addBackEvent);
                    } catch (IOException e2) {
                        AbuseMonitoringLogger.dispatcher.error(
                                "EventAggregator", e2, "Failure while adding unpublished event back to the queue");
                    }
                }
            } finally {
                // The handle is closed even if draining or re-adding throws.
                it.closeable.close();
            }
            // The callback receives Unit only once the queue is closed, and any earlier failure
            // skips it.
            Emitter2 callback = this.callback;
            Unit3 unit = Unit3.INSTANCE;
            ((SubscriberRef) callback).onNext(unit);
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so checked exceptions such as
            // IOException escape accept, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable. The
     * RuntimeException return type is never produced; it only lets callers write throw at the call
     * site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
