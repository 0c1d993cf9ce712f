/*
 * Function applied to a ResourceOwner that reports the captured event through it. An IOException
 * from report is logged and swallowed, so the caller receives the unit value either way. Other
 * exceptions are not caught and reach the caller.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class EventReportFunction extends Lambda implements ValueMapper4 {
    public final Object event;

    public EventReportFunction(Object obj) {
        super(1);
        this.event = obj;
    }

    public final Object map(Object obj) {
        ResourceOwner resourceOwner = (ResourceOwner) obj;
        Intrinsics2.checkNotNullParameter(resourceOwner, "$this$withLease");
        try {
            resourceOwner.report(this.event);
        } catch (IOException e) {
            AbuseMonitoringLogger.dispatcher.error("EventAggregator", e, "Failure while reporting event");
        }
        return Unit3.INSTANCE;
    }
}
