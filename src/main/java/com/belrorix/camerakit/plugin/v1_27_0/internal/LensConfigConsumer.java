package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

/**
 * Applies a visibility (the second of the pair) to the overlay view (the first).
 */
public final class LensConfigConsumer implements ErrorConsumer2 {
    public static final LensConfigConsumer INSTANCE = new LensConfigConsumer();

    @Override
    public final void accept(Object value) {
        ObjectPair pair = (ObjectPair) value;
        ((View) pair.first).setVisibility((Integer) pair.second);
    }
}
