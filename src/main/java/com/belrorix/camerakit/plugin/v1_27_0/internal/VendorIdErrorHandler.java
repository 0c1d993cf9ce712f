/*
 * Handles failures to obtain an app vendor id: every error is logged, and I/O errors also emit one
 * count event timestamped with the clock's current milliseconds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class VendorIdErrorHandler implements ErrorConsumer2 {
    public final Clock clock;
    public final EventSink reporter;

    public VendorIdErrorHandler(Clock clock, EventSink reporter) {
        this.reporter = reporter;
        this.clock = clock;
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Intrinsics2.checkNotNullParameter(error, "e");
        AbuseMonitoringLogger.dispatcher
                .error("AppVendorIds", error, "Failed to obtain App Vendor ID due to: " + error.getMessage());
        // Other error types are only logged and produce no event.
        if (error instanceof IOException) {
            EventSink sink = this.reporter;
            long now = this.clock.now(TimeUnit.MILLISECONDS);
            sink.accept2(new CountEvent(now, 1L, "app_vendor_id.error.io"));
        }

    }
}
