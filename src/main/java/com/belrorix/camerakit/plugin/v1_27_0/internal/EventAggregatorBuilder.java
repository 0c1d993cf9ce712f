package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Configures an EventAggregator2: where its queues live, which event types it takes (each with its
 * queue name, serializer, publishers, and the count and byte limit of a batch), the signal that
 * triggers publishing and how long the final publish on close may wait.
 */
public final class EventAggregatorBuilder {
    public SourceComponent parentComponent;
    /** Event type to EventHandlerConfig; starts as the empty read-only defaults. */
    public Map defaults = Collections.emptyMap();
    public Long timeout;
    public Observable2 flagSource;
    public BinaryFunction2 flagMapper;
    public Supplier2 directoryProvider;

    public final EventAggregatorBuilder withDirectoryProvider(Supplier2 directoryProvider) {
        this.directoryProvider = directoryProvider;
        return this;
    }

    /**
     * Events of type are queued in the file named after name and handed, oldest first, through the
     * publishers in order once countToPublish of them are queued; a batch stops at
     * maxBatchSizeBytesToPublish bytes read.
     */
    public final EventAggregatorBuilder addEventType(Class type, String name, EventSerializer serializer, List publishers,
                                                     int countToPublish, long maxBatchSizeBytesToPublish) {
        Map handlers = new LinkedHashMap(defaults);
        handlers.put(type, new EventHandlerConfig(name, serializer, new EventTransformerChain(new java.util.ArrayList(publishers)),
                countToPublish, maxBatchSizeBytesToPublish));
        this.defaults = handlers;
        return this;
    }

    /**
     * Publishing of a type is triggered when an event of it is reported, if signalMapper gives true
     * for the type and the latest value of signal.
     */
    public final EventAggregatorBuilder withSignal(Observable2 signal, BinaryFunction2 signalMapper) {
        this.flagSource = signal;
        this.flagMapper = signalMapper;
        return this;
    }

    public final EventAggregator2 build() {
        return new EventAggregator2(parentComponent, flagSource, flagMapper, directoryProvider, defaults, timeout);
    }
}
