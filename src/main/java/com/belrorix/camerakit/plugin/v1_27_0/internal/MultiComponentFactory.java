package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import com.looksery.sdk.LSCoreManagerWrapper;

/** Builds the native core manager for a {@link LensWorkQueue}, on the lens thread that will use it. */
public final class MultiComponentFactory {
    public final Context context;

    public MultiComponentFactory(Context context) {
        Intrinsics2.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final LSCoreManagerWrapper create() {
        return new LSCoreManagerWrapper(this.context);
    }
}
