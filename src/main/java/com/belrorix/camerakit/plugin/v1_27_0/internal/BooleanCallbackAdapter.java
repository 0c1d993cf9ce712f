package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

/**
 * Hands the result of a removal (true when it was removed) to the caller's callback.
 */
public final class BooleanCallbackAdapter implements ErrorConsumer2 {
    public final Consumer callback;

    public BooleanCallbackAdapter(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object removed) {
        callback.accept((Boolean) removed);
    }
}
