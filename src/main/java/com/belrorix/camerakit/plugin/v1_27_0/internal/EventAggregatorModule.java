/*
 * Builds the publishing pipeline from per-class handler configs and per-class event queues.
 * createPublishActions makes one observable per event class; on subscription it runs
 * readAndPublish, which leases that class's queue, reads a batch bounded by the handler's count
 * and byte limits, and hands the batch to the handler's publisher. mergePublishActions runs all of
 * these together after a delay. triggerPublish feeds each class's trigger signal, paired with
 * triggerPublishWhen, to TriggeredPublishMapper along with all publish actions. Disposing an outer
 * emitter reaches the inner subscriptions through DisposableHelper.set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class EventAggregatorModule {

    public static final Observable mergePublishActions(Map publishActions, long maxBatchDelayMillis, LensStreamFactory schedulersProvider) {
        Observable result;

        // A positive delay merges every publish action and delays the merged stream by that many
        // milliseconds on the computation scheduler, with logging hooks for subscription, disposal
        // and the publish on close.
        if (maxBatchDelayMillis > 0) {

            ListWrapper callsite = new ListWrapper(Names.toSingletonList("EventAggregator.Module#mergedPublishAction"));
            SchedulerProvider3 schedulers = new SchedulerProvider3(callsite, schedulersProvider.lensCore);
            Observable merged = Observable.merge(publishActions.values()).delay(maxBatchDelayMillis, TimeUnit.MILLISECONDS, schedulers.computeScheduler);
            SubscribeLogger2 subscribeLogger = SubscribeLogger2.INSTANCE;
            ErrorConsumer2 onNext = RxFunctions.EMPTY_CONSUMER;
            Action3 onComplete = RxFunctions.EMPTY_ACTION;
            result = merged.doOnLifecycle(subscribeLogger, onNext, onComplete, onComplete).doOnDispose(EventAggregatorModule::logMergedDisposed).doOnLifecycle(onNext, onNext, EventAggregatorModule::logPublishedOnClose, RxFunctions.EMPTY_ACTION).cache();
        } else {
            // With a delay of zero or less, the publish actions are not used at all and the shared
            // ResetTransform instance is returned.
            result = ResetTransform.INSTANCE;
        }
        return result;
    }

    public static final LinkedHashMap createPublishActions(Map eventHandlers, Map objectQueueLeasers, LensStreamFactory schedulersProvider) {
        ListWrapper callsite = new ListWrapper(Names.toSingletonList("EventAggregator.Module#publishActions"));
        SchedulerProvider3 schedulers = new SchedulerProvider3(callsite, schedulersProvider.lensCore);

        SchedulerProvider3 qualifiedSchedulers = schedulers;
        Iterable entries = eventHandlers.entrySet();
        // The map is presized from the entry count through mapCapacity but never below 16 slots,
        // and LinkedHashMap keeps the handlers in the source map's iteration order.
        int expectedCapacity = MapFactory.mapCapacity(CollectionUtils.sizeOrDefault(entries));

        int capacity = expectedCapacity < 16 ? 16 : expectedCapacity;
        LinkedHashMap result = new LinkedHashMap(capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Class clazz = (Class) entry.getKey();
            EventHandlerConfig handler = (EventHandlerConfig) entry.getValue();

            // Each action runs readAndPublish on the io scheduler when subscribed, logs subscribe
            // and unsubscribe for its handler, and is bounded by a one-second timeout on the
            // computation scheduler.
            Observable publishAction = Observable.create(emitter -> readAndPublish(objectQueueLeasers, clazz, callsite,
                    handler, qualifiedSchedulers, (DisposableHolder) emitter)).subscribeOn(schedulers.ioScheduler)
                    .doOnLifecycle(new EventSubscribedLogger(handler)::accept, RxFunctions.EMPTY_CONSUMER, RxFunctions.EMPTY_ACTION, () -> logUnsubscribed(handler))
                    .timeout(1L, TimeUnit.SECONDS, schedulers.computeScheduler);
            // Errors, including the timeout, are logged by LoggingErrorConsumer and then converted
            // to completion by onErrorComplete, so one failing event type does not end a merge of
            // all actions.
            result.put(clazz, publishAction.doOnLifecycle(RxFunctions.EMPTY_CONSUMER, LoggingErrorConsumer.INSTANCE, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_ACTION).onErrorComplete());
        }

        return result;
    }

    /**
     * Nothing is built until subscription, and each subscription runs publishTriggered to build
     * its own per-class chains.
     */
    public static final Observable triggerPublish(WrappableFlowable eventReporterTriggerSignal, Observable2 triggerPublishWhen, BinaryFunction2 triggerPublishTransformer, Map publishActions) {
        return Observable.create(emitter -> {
            publishTriggered(publishActions, eventReporterTriggerSignal, triggerPublishWhen, triggerPublishTransformer, (DisposableHolder) emitter);
        });
    }

    public static final void logMergedDisposed() {
        AbuseMonitoringLogger.dispatcher.debug("EventAggregator", "mergedPublishAction#onDispose");
    }

    public static final void logPublishedOnClose() {
        AbuseMonitoringLogger.dispatcher.debug("EventAggregator", "Successfully published events on close");
    }

    public static final void logUnsubscribed(EventHandlerConfig $handler) {
        AbuseMonitoringLogger.dispatcher.info("EventAggregator", "Unsubscribed to publish [" + $handler.name + "] events");
    }

    public static final void logTriggeredDisposed() {
        AbuseMonitoringLogger.dispatcher.debug("EventAggregator", "triggeredPublishAction#onDispose");
    }

    // Reads queued events up to the handler's byte limit and publishes them as one batch.
    public static final void readAndPublish(Map $objectQueueLeasers, Class $clazz, ListWrapper $callsite, EventHandlerConfig $handler, SchedulerProvider3 $qualifiedSchedulers, DisposableHolder emitter) throws IOException {
        LockedEventQueue leaser = (LockedEventQueue) $objectQueueLeasers.get($clazz);
        // Every event class that has a handler must also have a registered queue; otherwise
        // subscribing to its publish action fails here.
        if (leaser == null) {
            throw new IllegalStateException("Missing queue for type [" + $clazz + "], use EventAggregator.Builder#handleEventsOf to register a handler");
        }

        // The lease label is the callsite path plus a trailing "read" segment, built in a copy so
        // the shared callsite list is left unchanged.
        ArrayList readSegments = new ArrayList($callsite.elements);
        readSegments.add("read");
        ClosableHandle handle = leaser.lease(new ListWrapper(readSegments));

        ResourceOwner owner = handle.owner;

        // Below the handler's minimum count nothing is read. For example, with countToPublish 5
        // and 3 queued events, the lease is closed and the action completes without publishing.
        int count = owner.size();
        if (count < $handler.countToPublish) {
            handle.closeable.close();
            emitter.onComplete();
        } else {
            try {
                ArrayList arrayList = new ArrayList(count);

                Iterator recordIterator = owner.iterator();
                // Each record is added before the byte check, so the record that crosses the limit
                // is included in the batch. For example, with a 1000-byte limit and 1200 bytes
                // counted after the third of ten records, three records are published and seven
                // stay queued.
                while (((RecordIterator) recordIterator).delegate.hasNext()) {
                    try {
                        // next() can throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        arrayList.add(((RecordIterator) recordIterator).next());
                        long bytesRead = handle.counter.get();
                        if (bytesRead < $handler.maxBatchSizeBytesToPublish) {
                            continue;
                        }

                        StringBuilder sb = new StringBuilder();
                        sb.append("Read [");
                        sb.append(bytesRead);
                        sb.append("] bytes reaching the [");
                        sb.append($handler.maxBatchSizeBytesToPublish);
                        sb.append("] bytes limit for the [");
                        sb.append($handler.name);
                        sb.append("] event type, [");
                        sb.append(arrayList.size());
                        sb.append("] events out of [");
                        sb.append(count);
                        sb.append("] will be published, remaining events will be kept back until the next iteration");
                        AbuseMonitoringLogger.dispatcher.debug("EventAggregator", sb.toString());
                    } catch (IOException e) {
                        // A record that fails to read is logged and skipped, and reading continues
                        // with the next record.
                        AbuseMonitoringLogger.dispatcher.warning("EventAggregator", e, "Failure while reading event to publish, ignoring it");
                        continue;
                    }
                    // Reached only once the byte limit is met, which ends the batch early.
                    break;
                }

                long nanoTime = System.nanoTime();
                // The publisher subscribes on the io scheduler. The result consumer receives the
                // start time, the batch, the leaser and the callsite, but not this handle, which
                // is closed below while the publish may still be running.
                Disposable2 observer =
                        $handler.publisher.mapIterable(arrayList)
                                .subscribeOn($qualifiedSchedulers.ioScheduler)
                                .doOnSubscribe(
                                        new EventPublishConsumer(
                                                $handler,
                                                arrayList)::accept)
                                .subscribe(
                                        new PublishResultConsumer(
                                                nanoTime,
                                                arrayList,
                                                $handler,
                                                leaser,
                                                $callsite,
                                                emitter),
                                        RxFunctions.ERROR_CONSUMER);
                // Storing the subscription in the emitter means that disposing the action also
                // disposes the in-flight publish.
                DisposableHelper.set(emitter, observer);
            } catch (Throwable e) {
                // A failure while reading or subscribing is reported to the emitter unless the
                // emitter is already disposed. If onError itself throws, the lease is closed
                // before the exception is rethrown.
                try {
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                } catch (Throwable e1) {
                    handle.closeable.close();
                    throw e1;
                }
            }
            // The lease is closed on both the success path and the reported-error path.
            handle.closeable.close();
        }
    }

    public static final void publishTriggered(Map $publishActions, WrappableFlowable $eventReporterTriggerSignal, Observable2 $triggerPublishWhen, BinaryFunction2 $triggerPublishTransformer, DisposableHolder emitter) {
        ArrayList arrayList = new ArrayList($publishActions.size());
        for (Map.Entry entry : (Set<Map.Entry>) $publishActions.entrySet()) {
            Class clazz = (Class) entry.getKey();
            // For each event class, the trigger signal filtered to that class is combined with
            // triggerPublishWhen into pairs. Each pair goes to TriggeredPublishMapper together
            // with the transformer and all publish actions.
            arrayList.add(Observable2.combineLatest($eventReporterTriggerSignal.filter(new EventTypePredicate(clazz)), $triggerPublishWhen, PairCreator.INSTANCE)
                    .switchMapCompletable(new TriggeredPublishMapper($triggerPublishTransformer, $publishActions)));
        }

        Observable merged = Observable.merge(arrayList);
        TriggeredPublishLogger logger = TriggeredPublishLogger.INSTANCE;
        ErrorConsumer2 emptyConsumer = RxFunctions.EMPTY_CONSUMER;
        Action3 emptyAction = RxFunctions.EMPTY_ACTION;

        // The merged chains are subscribed once and tied to the emitter, so disposing the
        // triggerPublish observable disposes every per-class chain; the emitter is never completed
        // here.
        Disposable2 disposable = merged.doOnLifecycle(logger, emptyConsumer, emptyAction, emptyAction).doOnDispose(EventAggregatorModule::logTriggeredDisposed).subscribe();
        DisposableHelper.set(emitter, disposable);
    }
}
