/*
 * Wraps one disk cache edit together with a snapshot pair and the edit's output stream. The
 * constructor opens the stream, callers write into outputStream, and close() then ends the edit.
 * On close, an edit flagged with errors is aborted and its entry removed; otherwise it is
 * committed. In every case the snapshot's second element is closed afterwards.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

public final class BlobStoreWriter implements Closeable {
    public final ObjectPair snapshot;
    public final DiskCacheEditor editor;
    public final String cacheKey;
    public final OutputStream outputStream;

    public BlobStoreWriter(ObjectPair snapshot, DiskCacheEditor editor, String cacheKey) throws FileNotFoundException {
        this.snapshot = snapshot;
        this.editor = editor;
        this.cacheKey = cacheKey;
        // The stream is opened here rather than on first write, so a FileNotFoundException from
        // the editor makes construction fail.
        OutputStream newOutputStream = editor.newOutputStream();
        Intrinsics2.checkNotNullExpressionValue(newOutputStream, "editor.newOutputStream(INDEX_SNAPSHOT_FIRST)");
        outputStream = newOutputStream;
    }

    @Override
    public final void close() throws IOException {
        try {
            // Commit entry
            DiskCacheEditor editor = this.editor;
            // A failed edit is completed as unsuccessful and its key removed, so no partly written
            // entry stays readable under cacheKey.
            if (editor.hasErrors) {
                DiskCache.completeEdit(editor.cache, editor, false);
                editor.cache.remove(editor.entry.key);
            } else {
                DiskCache.completeEdit(editor.cache, editor, true);
            }
        } finally {
            // This runs in finally so the snapshot is closed even when completing or removing the
            // edit throws; snapshot.second must be a Closeable or the cast fails.
            ObjectPair snapshot = this.snapshot;
            String tag = SnapshotCloseables.TAG;
            Intrinsics2.checkNotNullParameter(snapshot, "<this>");
            ((Closeable) snapshot.second).close();
            AbuseMonitoringLogger.dispatcher.debug(
                    "DiskLruCacheBlobStore",
                    "Closed [" + this + "]"
            );
        }
    }

    @Override
    public final String toString() {
        return "BlobStore.Writer(cacheKey=" + cacheKey + ')';
    }
}
