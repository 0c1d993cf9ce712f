package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Download priority with no lens put first: resources download in the order they are requested.
 */
public final class DefaultSchedulers extends DownloadPriority {
    public static final DefaultSchedulers INSTANCE = new DefaultSchedulers();

    @Override
    public final String toString() {
        return "Default";
    }
}
