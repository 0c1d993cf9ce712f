package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Stateless shared instance; getDispatcher always returns EmptyResult.INSTANCE.
 */
public final class AppSchedulers implements ServiceComponent {
    public static final AppSchedulers INSTANCE = new AppSchedulers();

    @Override
    public final Observable2 getDispatcher() {
        return EmptyResult.INSTANCE;
    }

    @Override
    public final ErrorConsumer2 getLogger() {
        return DefaultConsumers.create();
    }
}
