/*
 * Accepts a Disposable2, checks it is non-null, and logs a debug line with the source config's
 * name and the size of the captured event list, such as "Publishing [x] events: [3]" for three
 * events; the list itself is left unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class EventPublishConsumer implements ValueConsumer {
    public final ArrayList events;
    public final EventHandlerConfig source;

    public EventPublishConsumer(EventHandlerConfig eventHandlerConfig, ArrayList arrayList) {
        this.source = eventHandlerConfig;
        this.events = arrayList;
    }

    @Override
    public final void accept(Object obj) {
        NullGuards.checkNotNull((Disposable2) obj, "");
        AbuseMonitoringLogger.dispatcher.debug("EventAggregator", "Publishing [" + this.source.name + "] events: [" + this.events.size() + "]");
    }
}
