/*
 * Provider whose get builds one of eight event-aggregator dependencies, chosen by factoryType 0 to
 * 7, with inputs read from the shared EventAggregator2 component and its sources. This class holds
 * no cache: cases 0, 1, 3 and 4 construct new objects on every call. Any failure, including a
 * checked IOException, leaves get unchecked through rethrow.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventAggregatorFactory implements ValueProvider3 {
    public final EventAggregator2 component;
    /**
     * factoryType picks the switch branch in get; any value outside 0 to 7 makes get throw an
     * AssertionError carrying that value.
     */
    public final int factoryType;

    public EventAggregatorFactory(EventAggregator2 component, int factoryType) {
        this.factoryType = factoryType;
        this.component = component;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        try {
            switch (factoryType) {
                case 0:
                    // Case 0 gathers the batch map, the drop publisher, the aggregate disposables
                    // and the lens-core provider, checks each for null, then wraps them with a
                    // single named scheduler into a ComponentHolder.
                    Map eventHandlerConfigMap = (Map) component.batchSource.get();
                    WrappableFlowable corePublisher = (WrappableFlowable) component.dropSource.get();
                    DisposeOnClose compositeDisposable = (DisposeOnClose) component.aggregateSource.get();
                    LensStreamFactory schedulersProvider = component.clientProvider.getLensCoreProvider();

                    Intrinsics2.checkNotNullParameter(eventHandlerConfigMap, "objectQueueLeasers");
                    Intrinsics2.checkNotNullParameter(corePublisher, "eventReporterTrigger");
                    Intrinsics2.checkNotNullParameter(compositeDisposable, "reportingDisposables");
                    Intrinsics2.checkNotNullParameter(schedulersProvider, "schedulersProvider");

                    // The name list holds one string, and the same ListWrapper instance goes both
                    // to SchedulerProvider3 and to ComponentHolder.
                    ListWrapper named = new ListWrapper(Names.toSingletonList("EventAggregator.Module#eventReporterFactory"));
                    SchedulerProvider3 audioComponent = new SchedulerProvider3(named, schedulersProvider.lensCore);

                    return new ComponentHolder(
                            SchedulersKt.withDelay(audioComponent.singleScheduler, 1),
                            compositeDisposable,
                            eventHandlerConfigMap,
                            named,
                            corePublisher
                    );

                case 1:
                    // Case 1 builds one LockedEventQueue per event class, keyed by that class and
                    // kept in the handlers' iteration order by LinkedHashMap.
                    File directory = (File) component.reportsSource.get();
                    Map eventTypeToHandler = component.attributes;

                    Intrinsics2.checkNotNullParameter(directory, "storageDirectory");
                    Intrinsics2.checkNotNullParameter(eventTypeToHandler, "eventHandlers");

                    Iterable entries = eventTypeToHandler.entrySet();
                    // Capacity comes from the entry count, raised to a floor of 16 whenever
                    // MapFactory.mapCapacity returns less.
                    int mapCapacity = MapFactory.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(entries));

                    if (mapCapacity < 16) mapCapacity = 16;

                    Map queueMap = new LinkedHashMap(mapCapacity);
                    Iterator iterator = entries.iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Class clazz = (Class) entry.getKey();
                        EventHandlerConfig handler = (EventHandlerConfig) entry.getValue();

                        // The directory is created inside the loop, so an empty handler map
                        // returns an empty map without touching the disk; a failed mkdirs on a
                        // missing directory aborts with IOException.
                        if (!directory.exists() && !directory.mkdirs()) {
                            throw new IOException("Failed to create event queue storage directory at: " + directory);
                        }

                        EventSerializer serializer = handler.converter;
                        StringBuilder queueFileBuilder = new StringBuilder();
                        // A handler named events stores to events-queue.bin and locks with
                        // events-queue.bin.lock in the same directory.
                        queueFileBuilder.append(handler.name).append("-queue.bin");
                        String queueFileName = queueFileBuilder.toString();

                        File storageFile = new File(directory, queueFileName);
                        File lockFile = new File(directory, queueFileName + ".lock");

                        FileQueueStorage queueStorage = new FileQueueStorage(storageFile, serializer);
                        Object lockedQueue = new LockedEventQueue(
                                handler.name,
                                lockFile,
                                new EventQueueLoader(queueStorage, storageFile, handler)
                        );
                        queueMap.put(clazz, lockedQueue);
                    }
                    return queueMap;

                case 2:
                    // Case 2 prefers the dispatcher's directory; when dispatcher is null or yields
                    // null, it creates a temp file with the EventAggregator prefix and uses that
                    // file's parent directory.
                    Supplier2 supplier = component.dispatcher;
                    File result;

                    if (supplier == null) {
                        File tempFile = File.createTempFile("EventAggregator", null);
                        result = tempFile.getParentFile();
                    } else {
                        File fromSupplier = (File) supplier.invoke();
                        result = fromSupplier != null ? fromSupplier : File.createTempFile("EventAggregator", null).getParentFile();
                    }

                    Intrinsics2.checkNotNull(result);
                    return result;

                case 3:
                    return new PublishSubject2();

                case 4:
                    return new DisposeOnClose();

                case 5:
                    // Cases 5 to 7 delegate to EventAggregatorModule, passing the frame, batch and
                    // drop sources and the lens-core provider as each needs.
                    return EventAggregatorModule.mergePublishActions(
                            (Map) component.frameSource.get(),
                            component.sessionId,
                            component.clientProvider.getLensCoreProvider()
                    );

                case 6:
                    return EventAggregatorModule.createPublishActions(
                            component.attributes,
                            (Map) component.batchSource.get(),
                            component.clientProvider.getLensCoreProvider()
                    );

                case 7:
                    return EventAggregatorModule.triggerPublish(
                            (WrappableFlowable) component.dropSource.get(),
                            component.eventLogger,
                            component.storage,
                            (Map) component.frameSource.get()
                    );

                default:
                    throw new AssertionError(factoryType);
            }
        } catch (Throwable t) {
            // Every throwable, checked or not, leaves through rethrow unchanged and unwrapped.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
