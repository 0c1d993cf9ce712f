/*
 * Abstract image frame whose constructor only checks that the callback is non-null, leaving
 * subclasses to expose it through getCallback; recycling does nothing and the matrix is a shared
 * default array.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

public abstract class CallbackFrame implements ImageProcessor.Input.Frame {

    public CallbackFrame(Consumer callback) {
        Preconditions5.checkNotNullParameter(callback, "callback");
    }

    public abstract Consumer getCallback();

    @Override
    public final void recycle() {
    }

    @Override
    public final float[] getTransformationMatrix() {
        return DefaultHolder.DEFAULT.floats;
    }
}
