package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Supplies the touch view the app set in the external options (dispatchTouchEventsTo), read at
 * each call; null when there is none.
 */
public final class GestureFlowSupplier implements Supplier2 {
    public final AtomicReference externalOptions;

    public GestureFlowSupplier(AtomicReference externalOptions) {
        Preconditions5.checkNotNullParameter(externalOptions, "externalOptions");
        this.externalOptions = externalOptions;
    }

    @Override
    public final Object invoke() {
        ExternalOptions options = (ExternalOptions) this.externalOptions.get();
        return options != null ? options.touchView : null;
    }
}
