/*
 * Reports the free space on the data partition in bytes as available blocks times block size. For
 * example, 1000 blocks of 4096 bytes give 4096000.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Environment;
import android.os.StatFs;

public abstract class StorageUtils {
    public static long getAvailableBytes() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSizeLong = statFs.getBlockSizeLong();
        return statFs.getAvailableBlocksLong() * blockSizeLong;
    }
}
