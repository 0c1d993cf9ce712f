/*
 * Starts an external export of a diagnostics zip and listens for the reply. It first targets
 * DiagnosticsExportActivity in this package and otherwise falls back to an implicit REQUEST
 * action. If neither resolves, the writer gets null at once. Otherwise a receiver built around the
 * writer is registered for RECEIVE intents of type application/zip, and the returned Closeable is
 * what unregisters it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.ContextsKt;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;

import com.belrorix.camerakit.diagnostics.DiagnosticsExportActivity;

import java.io.Closeable;
import java.util.List;

public abstract class DiagnosticsExporter2 {
    public static final void unregisterReceiver(Context context, IntentDataReceiver intentDataReceiver) {
        context.unregisterReceiver(intentDataReceiver);
    }

    public static Closeable exportDiagnostics(Context context, String fileName, DiagnosticsWriter diagnosticsWriter) throws IntentFilter.MalformedMimeTypeException {
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(fileName, "fileName");
        Intent intent = new Intent(context, DiagnosticsExportActivity.class);
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
        Intrinsics2.checkNotNullExpressionValue(queryIntentActivities, "context.packageManager.q\u2026tentActivities(intent, 0)");
        // The explicit component is replaced by the implicit action only when no activity resolves
        // it.
        if (queryIntentActivities.isEmpty()) {
            intent = new Intent("com.belrorix.camerakit.diagnostics.export.uri.REQUEST");
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                // With no handler at all, the writer gets null and a shared Closeable comes back,
                // so no receiver is registered.
                diagnosticsWriter.map(null);
                return ResponseHandlers.INSTANCE;
            }
        }
        IntentDataReceiver intentDataReceiver = new IntentDataReceiver(diagnosticsWriter);
        // The receiver is registered before the activity starts, so a reply sent right away is not
        // missed.
        ContextsKt.registerReceiverCompat(context, intentDataReceiver, new IntentFilter("com.belrorix.camerakit.diagnostics.export.uri.RECEIVE", "application/zip"), 4, null, null);
        intent.addFlags(335544320);
        // File name and mime type extras go on whichever intent resolved.
        intent.putExtra("file_name", fileName);
        intent.putExtra("mime_type", "application/zip");
        context.startActivity(intent);
        // Callers must close this to unregister the receiver. Until then it stays registered on
        // the context.
        return () -> unregisterReceiver(context, intentDataReceiver);
    }
}
