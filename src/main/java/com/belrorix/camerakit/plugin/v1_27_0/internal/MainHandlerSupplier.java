/*
 * Supplier that builds a new Handler bound to the main Looper on every get call; INSTANCE is a
 * shared copy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerSupplier extends FunctionBase implements Supplier2 {
    public static final MainHandlerSupplier INSTANCE = new MainHandlerSupplier();

    public MainHandlerSupplier() {
        super(0);
    }

    @Override
    public final Object get() {
        return new Handler(Looper.getMainLooper());
    }
}
