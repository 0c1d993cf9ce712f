package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Log tag of the blob store readers and writers that close disk cache snapshots.
 */
public final class SnapshotCloseables {
    public static final String TAG = "DiskLruCacheBlobStore";

    private SnapshotCloseables() {
    }
}
