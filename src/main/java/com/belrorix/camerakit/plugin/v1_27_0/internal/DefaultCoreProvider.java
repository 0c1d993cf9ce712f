package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Stateless singleton; getDispatchers always returns EmptyResult.INSTANCE.
 */
public final class DefaultCoreProvider implements PreferencesRef {
    public static final DefaultCoreProvider INSTANCE = new DefaultCoreProvider();

    @Override
    public final ErrorConsumer2 getFactory() {
        return ErrorConsumers.defaultConsumer();
    }

    @Override
    public final Observable2 getDispatchers() {
        return EmptyResult.INSTANCE;
    }
}
