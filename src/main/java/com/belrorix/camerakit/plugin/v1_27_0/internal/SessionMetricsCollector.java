/*
 * The session id, user agent and API token are fixed at construction, and getConfig wraps this
 * object through FlowableConverter. getDisposable subscribes to the vendor id stream and passes
 * one CameraKitInfoEvent to the reporter per emission. Each event carries the clock's reading in
 * milliseconds at that emission.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class SessionMetricsCollector implements TrackSource {
    public final Clock clock;
    public final ValueCallback reporter;
    public final Observable2 appVendorId;
    public final String sessionId;
    public final String userAgent;
    public final String apiToken;

    public SessionMetricsCollector(Clock clock, ValueCallback reporter, Observable2 appVendorId,
                                   String sessionId, String userAgent, String apiToken) {
        this.clock = clock;
        this.reporter = reporter;
        this.appVendorId = appVendorId;
        this.sessionId = sessionId;
        this.userAgent = userAgent;
        this.apiToken = apiToken;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    /**
     * Reports the session's identity each time the optional app vendor id is emitted, the vendor
     * id (or null) standing in the last field.
     */
    @Override
    public final Disposable2 getDisposable() {
        // The cast requires every emission to be a LazyValue. The clock is read per emission, not
        // once at subscription, and disposing the returned handle stops further reports.
        return appVendorId.subscribe(value -> reporter.accept2(new CameraKitInfoEvent(
                sessionId,
                userAgent,
                apiToken,
                (String) ((LazyValue) value).getOrNull(),
                clock.now(TimeUnit.MILLISECONDS))));
    }
}
