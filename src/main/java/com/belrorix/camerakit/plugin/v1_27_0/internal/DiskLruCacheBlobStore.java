/*
 * Opens reader and writer handles on a disk cache by key. Each open asks the holder for a cache
 * and a Closeable resource. On any null result the resource is closed here; otherwise the returned
 * reader or writer takes it over. An IOException is logged with the original key, and null is
 * returned instead of the exception.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.IOException;

public final class DiskLruCacheBlobStore {
    public final DiskCacheHolder cache;

    public DiskLruCacheBlobStore(DiskCacheHolder cache) {
        this.cache = cache;
    }

    /**
     * Returns null when the cache has no snapshot for the transformed key or opening fails.
     */
    public final BlobStoreReader openReader(String key) throws IOException {
        ObjectPair cacheWithResource = null;
        Intrinsics2.checkNotNullParameter(key, "key");
        try {
            // Lookups use the transformed key, but the failure log still shows the key as passed
            // in.
            String keyHash = TextUtils2.toLowerCaseRoot(key);
            cacheWithResource = this.cache.openCache();
            MultiCloseable snapshot = ((DiskCache) cacheWithResource.first).getSnapshot(keyHash);
            if (snapshot == null) {
                String tag = LogTags.TAG;
                ((Closeable) cacheWithResource.second).close();
                return null;
            }
            return new BlobStoreReader(cacheWithResource, snapshot, keyHash);
        } catch (IOException e) {
            AbuseMonitoringLogger.dispatcher.error("DiskLruCacheBlobStore", e, "Failed to open Reader for key [" + key + "]");
            // If openCache itself threw, nothing was obtained, so there is nothing to close.
            if (cacheWithResource != null) {
                String tag2 = LogTags.TAG;
                ((Closeable) cacheWithResource.second).close();
            }
            return null;
        }
    }

    /**
     * Same flow as openReader, except that it asks the cache for an editor and returns null when
     * none is given.
     */
    public final BlobStoreWriter openWriter(String key) throws IOException {
        ObjectPair cacheWithResource = null;
        Intrinsics2.checkNotNullParameter(key, "key");
        try {
            String keyHash = TextUtils2.toLowerCaseRoot(key);
            cacheWithResource = this.cache.openCache();
            DiskCacheEditor editor = ((DiskCache) cacheWithResource.first).edit(keyHash);
            if (editor == null) {
                String tag = LogTags.TAG;
                ((Closeable) cacheWithResource.second).close();
                return null;
            }
            return new BlobStoreWriter(cacheWithResource, editor, keyHash);
        } catch (IOException e) {
            AbuseMonitoringLogger.dispatcher.error("DiskLruCacheBlobStore", e, "Failed to open Writer for key [" + key + "]");
            if (cacheWithResource != null) {
                String tag2 = LogTags.TAG;
                ((Closeable) cacheWithResource.second).close();
            }
            return null;
        }
    }
}
