package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Log tag of the disk cache blob store.
 */
public final class LogTags {
    public static final String TAG = "DiskLruCacheBlobStore";

    private LogTags() {
    }
}
