/*
 * Stateless callback that, on subscribe, checks the Disposable2 is non-null and logs a fixed debug
 * message, without keeping or disposing it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeLogger2 implements ErrorConsumer2 {

    public static final SubscribeLogger2 INSTANCE = new SubscribeLogger2();

    @Override
    public final void accept(Object obj) {
        Disposable2 disposable2 = (Disposable2) obj;
        Preconditions5.checkParameter(disposable2, "it");
        AbuseMonitoringLogger.dispatcher.debug("EventAggregator", "mergedPublishAction#onSubscribe");
    }
}
