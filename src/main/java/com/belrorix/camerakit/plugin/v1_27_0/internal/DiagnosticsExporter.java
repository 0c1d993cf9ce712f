/*
 * Starts a diagnostics export when an emitter is registered. The context, the name and a
 * DiagnosticsWriter over the stored bytes are passed to DiagnosticsExporter2.exportDiagnostics.
 * The writer also receives the same emitter. The closeable that comes back is converted to a
 * disposable and set on that emitter, which ties the export's lifetime to the subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.IntentFilter;

import com.belrorix.camerakit.diagnostics.DiagnosticsExportActivity;

public final class DiagnosticsExporter implements IntentFilterRegistrar {

    public final Context context;
    public final String name;
    public final byte[] data;

    public DiagnosticsExporter(Context context, String str, byte[] bArr) {
        this.context = context;
        this.name = str;
        this.data = bArr;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) throws IntentFilter.MalformedMimeTypeException {
        int none = DiagnosticsExportActivity.NONE;
        DisposableHolder safeEmitter = (DisposableHolder) emitter;
        DisposableHelper.set(
                safeEmitter,
                CloseablesKt.toDisposable(
                        DiagnosticsExporter2.exportDiagnostics(
                                context,
                                name,
                                new DiagnosticsWriter(context, safeEmitter, data)
                        )
                )
        );
    }
}
