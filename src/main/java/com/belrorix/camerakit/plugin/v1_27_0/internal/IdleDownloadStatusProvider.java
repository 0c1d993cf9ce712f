package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Download status placeholder: every lens is reported as neither loading nor loaded.
 */
public final class IdleDownloadStatusProvider implements CacheLoader {
    public static final IdleDownloadStatusProvider INSTANCE = new IdleDownloadStatusProvider();

    private IdleDownloadStatusProvider() {
    }

    @Override
    public final Object load(Object lens) {
        return Observable2.just(EmptyValue2.INSTANCE);
    }
}
