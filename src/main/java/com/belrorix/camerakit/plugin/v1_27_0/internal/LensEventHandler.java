package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * When a lens that takes no external image turns on, the external images held for earlier
 * lenses are released.
 */
public final class LensEventHandler implements ErrorConsumer2 {
    public final LensResourceController controller;

    public LensEventHandler(LensResourceController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        LensEvent3 turnedOn = (LensEvent3) value;
        Intrinsics2.checkNotNullParameter(turnedOn, "it");
        if (!turnedOn.info.supportsExternalImage) {
            LensResourceController.disposeAll(this.controller);
        }
    }
}
