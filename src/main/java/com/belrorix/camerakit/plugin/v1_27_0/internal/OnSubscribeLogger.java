/*
 * Logs a verbose onSubscribe line under a fixed log tag, prefixed by its own tag when that tag is
 * set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class OnSubscribeLogger implements ErrorConsumer2 {
    public final String tag;

    public OnSubscribeLogger(String str) {
        tag = str;
    }

    @Override
    public final void accept(Object obj) {
        Preconditions5.checkNotNull((Subscription3) obj, "it");
        LogDispatcher logDispatcher = AbuseMonitoringLogger.dispatcher;
        String str = tag;
        // Example: tag "fetch" logs "fetch#onSubscribe". A null or blank tag logs just
        // "onSubscribe".
        logDispatcher.verbose("GrpcLensRepository", (str == null || StringUtils.isBlank(str)) ? "onSubscribe" : str + "#onSubscribe");
    }
}
