/*
 * Reacts to a dump request by logging one INFO entry, stamped with wall-clock milliseconds, to the
 * session's event sink.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class DiagnosticsDumpHandler implements ErrorConsumer2 {
    public final ValueProvider3 sessionProvider;

    public DiagnosticsDumpHandler(ValueProvider3 sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final void accept(Object o) {
        ((Boolean) o).booleanValue();
        // The sink is fetched from the provider on each call rather than held.
        EventSink eventSink = (EventSink) this.sessionProvider.get();
        long timestamp = WallClock.INSTANCE.now(TimeUnit.MILLISECONDS);
        eventSink.accept2(new LogEntry(LogLevel2.INFO, "DefaultSession", "Diagnostics record dump requested", timestamp));
    }
}
