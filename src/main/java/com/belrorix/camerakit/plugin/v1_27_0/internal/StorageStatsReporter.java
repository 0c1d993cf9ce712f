/*
 * Samples total and available bytes for the data directory and the external storage directory and
 * sends each as a StorageInfo to the callback, labelled "internal" then "external".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Environment;
import android.os.StatFs;

import java.util.concurrent.TimeUnit;

public final class StorageStatsReporter implements Runnable {
    public final Clock clock;
    public final ValueCallback consumer;

    public StorageStatsReporter(Clock clock, ValueCallback callback) {
        this.clock = clock;
        this.consumer = callback;
    }

    @Override
    public final void run() {
        // One timestamp, taken before either query, is shared by both reports.
        long a = clock.now(TimeUnit.MILLISECONDS);
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        long blockSize = statFs.getTotalBytes();
        long blockSizeLong = statFs.getAvailableBytes();
        ValueCallback callback = consumer;
        StorageInfo storageStats = new StorageInfo("internal", blockSize, blockSizeLong, a);
        callback.accept2(storageStats);
        // The external report is built only after the internal one is sent; if the first StatFs or
        // callback throws, the second report is never made.
        StatFs statFs2 = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        long blockSize2 = statFs2.getTotalBytes();
        long blockSizeLong2 = statFs2.getAvailableBytes();
        ValueCallback callback2 = consumer;
        StorageInfo storageStats2 = new StorageInfo("external", blockSize2, blockSizeLong2, a);
        callback2.accept2(storageStats2);
    }
}
