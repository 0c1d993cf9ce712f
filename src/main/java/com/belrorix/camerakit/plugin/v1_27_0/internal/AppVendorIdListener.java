/*
 * Wraps an optional app vendor id into an AppInfoEvent and sends it to the dispatcher. Each accept
 * call unwraps the id with getOrNull and pairs it with the fixed app name, version and build id
 * plus the clock's current time in milliseconds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class AppVendorIdListener implements ErrorConsumer2 {
    public final String appName;

    public final String appVersion;

    public final String buildId;

    public final ValueCallback dispatcher;

    public final Clock clock;

    public AppVendorIdListener(ValueCallback dispatcher, String appName, String appVersion, String buildId, Clock clock) {
        this.dispatcher = dispatcher;
        this.appName = appName;
        this.appVersion = appVersion;
        this.buildId = buildId;
        this.clock = clock;
    }

    @Override
    public final void accept(Object optionalAppVendorId) {
        // The cast runs before the null check, so an argument of another type fails here with
        // ClassCastException.
        LazyValue appVendorIdOptional = (LazyValue) optionalAppVendorId;
        Preconditions5.checkNotNullParameter(appVendorIdOptional, "optionalAppVendorId");
        dispatcher.accept2(
                new AppInfoEvent(
                        appName,
                        appVersion,
                        buildId,
                        (String) appVendorIdOptional.getOrNull(),
                        clock.now(TimeUnit.MILLISECONDS)
                )
        );
    }
}
