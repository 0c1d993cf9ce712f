/*
 * No-op PreferencesRef whose writer is the shared RxFunctions.EMPTY_CONSUMER; callers use the
 * single INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Stateless singleton; changes always returns EmptyResult.INSTANCE.
 */
public final class DefaultCoreProvider implements PreferencesRef {
    public static final DefaultCoreProvider INSTANCE = new DefaultCoreProvider();

    @Override
    public final ErrorConsumer2 getWriter() {
        return RxFunctions.EMPTY_CONSUMER;
    }

    @Override
    public final Observable2 changes() {
        return EmptyResult.INSTANCE;
    }
}
