package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Build;
import android.os.Trace;

/**
 * Ends the async trace section opened under tag with the given cookie.
 */
public final class CacheKeyEntry implements ThrowingRunnable {
    public final String tag;
    public final int cookie;

    public CacheKeyEntry(String tag, int cookie) {
        this.tag = tag;
        this.cookie = cookie;
    }

    @Override
    public final void run() {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.endAsyncSection(this.tag, this.cookie);
        }
    }
}
