/*
 * Logs one verbose line each time it receives a Subscription3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Logs subscription events. */

public final class SubscribeLogger implements ErrorConsumer2 {

    public SubscribeLogger(String prefix) {
        this.tag = prefix;
    }

    public final String tag;

    @Override
    public final void accept(Object act) {
        Preconditions5.checkNotNull((Subscription3) act,"it");
        LogDispatcher logger = AbuseMonitoringLogger.dispatcher;
        String prefix = this.tag;
        // A null or blank prefix logs plain onSubscribe, while prefix lenses logs
        // lenses#onSubscribe; both use the tag GrpcLensRepository.
        String message = ((prefix == null || StringUtils.isBlank(prefix)) ? 1 : 0) != 0 ? "onSubscribe" : prefix + "#onSubscribe";
        logger.verbose("GrpcLensRepository", message);
    }
}
