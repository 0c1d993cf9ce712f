package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * One edit of a disk cache entry. Failed writes are remembered in hasErrors, so the owner can
 * drop the edit instead of committing it.
 */
public final class DiskCacheEditor {
    public final DiskCache cache;
    public final DiskCacheEntry entry;
    public boolean hasErrors;

    public DiskCacheEditor(DiskCache cache, DiskCacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    /** Returns a stream that writes the first value of the entry. */
    public final OutputStream newOutputStream() throws FileNotFoundException {
        synchronized (this.cache) {
            if (this.entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            this.cache.directory.mkdirs();
            return new ErrorTrackingOutputStream(this, new FileOutputStream(this.entry.getDirtyFile(0)));
        }
    }
}
