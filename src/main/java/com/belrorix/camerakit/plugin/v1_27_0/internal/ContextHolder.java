package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

/**
 * Holds the context that UI started by the session (such as the legal prompt) is shown from.
 */
public final class ContextHolder {
    public final Context host;

    public ContextHolder(Context host) {
        Preconditions5.checkNotNullParameter(host, "host");
        this.host = host;
    }
}
