package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.DisplayRotationProvider;

/**
 * Hands each display rotation (a Surface rotation constant) to the lens core's listener.
 */
public final class RotationListenerConsumer implements ErrorConsumer2 {
    public final DisplayRotationProvider.DisplayRotationListener listener;

    public RotationListenerConsumer(DisplayRotationProvider.DisplayRotationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object rotation) {
        listener.onDisplayRotationChanged((Integer) rotation);
    }
}
