/*
 * Writes a diagnostics byte array as one zip entry to a content Uri, then completes a pending
 * emitter at most once. map receives the Uri and opens an output stream through the Context's
 * content resolver. It then stores the bytes under the entry name diagnostics.bin. A missing
 * target is only logged, so completion still happens, while other I/O failures propagate and skip
 * completion. The return value is always UnitValue2.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class DiagnosticsWriter extends ArityLambda implements ValueMapper4 {
    public final Context context;
    public final Emitter3 pendingDisposable;
    public final byte[] diagnostics;

    public DiagnosticsWriter(Context context, DisposableHolder emitter, byte[] diagnostics) {
        super(1);
        this.context = context;
        this.pendingDisposable = emitter;
        this.diagnostics = diagnostics;
    }

    @Override
    public final Object map(Object t) {
        Uri target = (Uri) t;
        // A null Uri skips the write but still completes the emitter.
        if (target != null) {
            try {
                ZipOutputStream output = new ZipOutputStream(new BufferedOutputStream(this.context.getContentResolver().openOutputStream(target)));
                Throwable failure = null;
                try {
                    ZipEntry diagnosticsEntry = new ZipEntry("diagnostics.bin");
                    output.putNextEntry(diagnosticsEntry);
                    output.write(this.diagnostics);
                    output.closeEntry();
                } catch (Throwable e) {
                    failure = e;
                    // The failure is recorded before rethrowing so the finally block hands it to
                    // closeSuppressed along with the stream.
                    throw e;
                } finally {
                    Closeables.closeSuppressed(output, failure);
                }
            } catch (FileNotFoundException e) {
                AbuseMonitoringLogger.dispatcher.error("DiagnosticsRecordReceivers", e, "Failed to write diagnostics into provided uri: " + target);
            } catch (IOException e) {
                // Any other IOException leaves map unchecked, so the completion block below is
                // skipped.
                throw rethrowUnchecked(e);
            }
        }

        DisposableHolder emitter = (DisposableHolder) this.pendingDisposable;
        if (emitter.get() != DisposableHelper.DISPOSED) {
            // getAndSet swaps in DISPOSED atomically, so only one caller sees a live previous
            // value and calls onComplete.
            Disposable2 currentDisposable = (Disposable2) emitter.getAndSet(DisposableHelper.DISPOSED);
            if (currentDisposable != DisposableHelper.DISPOSED) {
                try {
                    emitter.observer.onComplete();
                } finally {
                    // Runs even if onComplete throws; a null previous value means there is nothing
                    // to dispose.
                    if (currentDisposable != null) {
                        currentDisposable.dispose();
                    }
                }
            }

        }
        return UnitValue2.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
