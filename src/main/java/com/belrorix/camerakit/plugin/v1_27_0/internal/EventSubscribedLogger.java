/*
 * Sink that ignores its argument and writes a debug line under the EventAggregator tag naming the
 * handler whose events are now subscribed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventSubscribedLogger implements Sink2 {
    public final EventHandlerConfig handler;

    public EventSubscribedLogger(EventHandlerConfig eventHandlerConfig) {
        handler = eventHandlerConfig;
    }

    @Override
    public final void accept(Object obj) {
        AbuseMonitoringLogger.dispatcher.debug("EventAggregator", "Subscribed to publish [" + handler.name + "] events");
    }
}
