/*
 * Reports three size events for one disk cache to a callback. All three share one wall-clock
 * millisecond reading and carry the content type as a dimension: current usage in kilobytes,
 * configured maximum in kilobytes, and an entry count taken from the cache directory listing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public abstract class CacheMetricsReporter {
    public static final void reportCacheMetrics(DiskCache diskCache, ValueCallback internal, ContentType type) {
        long size;
        long currentTime = WallClock.INSTANCE.now(TimeUnit.MILLISECONDS);
        // Reads size under the cache's own monitor so the value is not taken mid-update.
        synchronized (diskCache) {
            size = diskCache.size;
        }
        // Uses 1000, not 1024, and truncates; for example 2,500,000 bytes reports as 2500.
        long j = size / 1000;
        internal.accept(new SizeEvent(currentTime, j, "disk_usage_kb").withDimension("content_type", type.toString()));
        long maxSize = diskCache.getMaxSize() / 1000;
        internal.accept(new SizeEvent(currentTime, maxSize, "specified_cache_size_kb").withDimension("content_type", type.toString()));
        String[] list = diskCache.directory.list();
        // The count is the listing length minus one, so 5 names give 4; a null listing gives 0.
        internal.accept(new SizeEvent(currentTime, list != null ? list.length - 1L : 0L, "cache_entry_count").withDimension("content_type", type.toString()));
    }
}
