/*
 * Wraps one read of a disk-cache snapshot as a closeable reader that exposes the snapshot's first
 * input stream and the entry file in the cache directory. Closing releases the snapshot, then the
 * closeable held as the second member of the cache pair, and logs the closed reader.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class BlobStoreReader implements Closeable {
    public final ObjectPair cache;
    public final String cacheKey;
    public final File file;
    public final InputStream inputStream;
    public final MultiCloseable snapshot;

    public BlobStoreReader(ObjectPair objectPair, MultiCloseable diskLruCacheSnapshot, String str) {
        this.cache = objectPair;
        this.snapshot = diskLruCacheSnapshot;
        this.cacheKey = str;
        InputStream inputStream2 = diskLruCacheSnapshot.getInputStream();
        Intrinsics2.checkNotNullExpressionValue(inputStream2, "snapshot.getInputStream(INDEX_SNAPSHOT_FIRST)");
        this.inputStream = inputStream2;
        // The entry path is the cache directory plus the key with suffix ".0", so key "abc" gives
        // abc.0, the same index 0 whose stream is read above.
        this.file = new File(((DiskCache) objectPair.component1()).getDirectory(), str + '.' + 0);
    }

    @Override
    public final void close() throws IOException {
        try {
            this.snapshot.close();
        } finally {
            ObjectPair cache = this.cache;
            String tag = LogTags.TAG;
            Intrinsics2.checkNotNullParameter(cache, "<this>");
            ((Closeable) cache.second).close();
            DebugLog.logger.log("DiskLruCacheBlobStore", "Closed [" + this + ']');
        }
    }

    @Override
    public final String toString() {
        StringBuilder outBuilder = new StringBuilder("BlobStore.Reader(cacheKey=");
        outBuilder.append(this.cacheKey);
        outBuilder.append(", length=");
        // The length reported is that of index 0 only.
        return MessageFormatter.formatLength(outBuilder, this.snapshot.lengths[0], ')');
    }
}
