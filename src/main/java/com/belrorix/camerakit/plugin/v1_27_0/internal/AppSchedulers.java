package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Stateless shared instance; getDispatcher always returns the empty stream; the logger drops what it gets.
 */
public final class AppSchedulers implements ServiceComponent {
    public static final AppSchedulers INSTANCE = new AppSchedulers();

    @Override
    public final Observable3 getDispatcher() {
        return EmptyObservable.INSTANCE;
    }

    @Override
    public final ErrorConsumer2 getLogger() {
        return RxFunctions.EMPTY_CONSUMER;
    }
}
