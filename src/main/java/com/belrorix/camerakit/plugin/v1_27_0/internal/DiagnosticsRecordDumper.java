/*
 * Serializes batches of diagnostics events into record batches, but only while enabled is set.
 * mapIterable defers the work to batchEvents. When enabled, batchEvents stamps a RecordBatch with
 * the clock's time in milliseconds, converts each event to its proto, pushes the bytes to
 * flushSubject and returns an empty list. Otherwise it hands the events back unchanged.
 * Subscribers of batches share one subscription to flushSubject; subscribing runs
 * ActivationConsumer, and the dispose hook clears enabled.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class DiagnosticsRecordDumper implements Publisher2, Publisher22 {

    @Override
    public final AbstractSource5 mapIterable(Iterable events) {
        Preconditions5.checkNotNullParameter(events, "events");
        // batchEvents runs inside the callable, so enabled is read when the source calls it, not
        // at this call.
        return AbstractSource5.fromCallable(() -> DiagnosticsRecordDumper.batchEvents(this, events));
    }

    @Override
    public final void subscribe(Subscriber2 observer) {
        Preconditions5.checkNotNullParameter(observer, "observer");
        eventsSubject.subscribe(observer);
    }

    /**
     * Volatile so that a change made by the dispose hook is seen by batchEvents on any thread.
     */
    public volatile boolean enabled;
    public final Clock systemClock;
    public final PublishSubject2 eventsSubject;
    public final PublishSubject2 flushSubject;
    public final Observable2 batches;

    public DiagnosticsRecordDumper(Clock systemClock) {
        Preconditions5.checkNotNullParameter(systemClock, "systemClock");
        this.systemClock = systemClock;
        this.eventsSubject = PublishSubject2.create();
        this.flushSubject = PublishSubject2.create();
        this.batches = flushSubject.doOnSubscribe(new ActivationConsumer(this))
            .doOnDispose(() -> disable(this))
            .publish()
            .refCount();
    }

    public static final void disable(DiagnosticsRecordDumper recordDumper) {
        Preconditions5.checkNotNullParameter(recordDumper, "this$0");
        recordDumper.enabled = false;
    }

    public static final Iterable batchEvents(DiagnosticsRecordDumper recordDumper, Iterable events) {
        Preconditions5.checkNotNullParameter(recordDumper, "this$0");
        Preconditions5.checkNotNullParameter(events, "$events");
        if (recordDumper.enabled) {
            MessageBuilder2 newBuilder = RecordBatch.newBuilder();
            Config timestampFromMillis = TimestampUtils.fromMillis(recordDumper.systemClock.now(TimeUnit.MILLISECONDS));
            newBuilder.copyOnWrite();
            RecordBatch.setGeneratedAt((RecordBatch) newBuilder.instance, timestampFromMillis);

            // A collection presizes the list to its size; for other iterables 10 is only the
            // starting capacity, and the list still grows.
            ArrayList arrayList = new ArrayList(events instanceof Collection ? ((Collection) events).size() : 10);
            Iterator it = events.iterator();
            while (it.hasNext()) {
                AbstractEventBase event = (AbstractEventBase) it.next();
                arrayList.add(DiagnosticsRecordSerializer.toProto(event));
            }
            newBuilder.copyOnWrite();
            RecordBatch.addAllRecords((RecordBatch) newBuilder.instance, arrayList);
            RecordBatch recordBatch = (RecordBatch) newBuilder.build();
            recordDumper.flushSubject.onNext(recordBatch.toByteArray());
            // The empty result means the events were consumed; when disabled, the same iterable is
            // returned instead.
            return EmptyList.INSTANCE;
        }
        return events;
    }
}
