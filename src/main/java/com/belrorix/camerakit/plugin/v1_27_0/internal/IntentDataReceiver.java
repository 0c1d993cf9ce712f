/*
 * Android broadcast receiver that forwards the data URI of every intent it receives to one
 * callback, with no filtering of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentDataReceiver extends BroadcastReceiver {
    public final ValueMapper4 callback;

    /**
     * The DiagnosticsWriter is stored as a ValueMapper4, so it must be a ValueMapper4 type.
     */
    public IntentDataReceiver(DiagnosticsWriter callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // getData() is null when the intent carries no data URI, and that null is passed on as is.
        this.callback.map(intent.getData());
    }
}
