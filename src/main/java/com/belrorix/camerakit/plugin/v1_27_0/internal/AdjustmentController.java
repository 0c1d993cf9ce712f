package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Applies lens based adjustments: the relays of the adjustments applied so far are kept per
 * adjustment, and lens changes go through the host's lens stream.
 */
public final class AdjustmentController {
    public final LifecycleLensStream host;
    public final Observable2 processorSource;
    public final Observable2 adjustmentsSource;
    public final Object disposeOnClose;
    public final ConcurrentHashMap appliedRelays = new ConcurrentHashMap();

    public AdjustmentController(LifecycleLensStream host, Observable2 processorSource, Observable2 adjustmentsSource,
                                Object disposeOnClose) {
        Preconditions5.checkNotNullParameter(host, "host");
        Preconditions5.checkNotNullParameter(processorSource, "processorSource");
        Preconditions5.checkNotNullParameter(adjustmentsSource, "adjustmentsSource");
        this.host = host;
        this.processorSource = processorSource;
        this.adjustmentsSource = adjustmentsSource;
        this.disposeOnClose = disposeOnClose;
    }
}
