/*
 * A shared consumer that checks its argument, cast to Disposable2, is non-null and writes one
 * debug log line.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TriggeredPublishLogger implements ErrorConsumer2 {
    public static final TriggeredPublishLogger INSTANCE = new TriggeredPublishLogger();

    @Override
    public final void accept(Object it) {
        Preconditions5.checkNotNullParameter((Disposable2) it, "it");
        AbuseMonitoringLogger.dispatcher.debug("EventAggregator", "triggeredPublishAction#onSubscribe");
    }
}
