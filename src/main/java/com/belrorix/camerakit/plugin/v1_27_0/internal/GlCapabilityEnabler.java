/*
 * Zero-argument function that calls glEnable with the stored capability on each invoke, acting on
 * whichever GL context is current on the calling thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

public final class GlCapabilityEnabler extends Lambda implements Function02 {
    public final int capability;

    public GlCapabilityEnabler() {
        super(0);
        // GL_SCISSOR_TEST
        this.capability = 3089;
    }

    @Override
    public final Object invoke() {
        GLES20.glEnable(this.capability);
        return Unit3.INSTANCE;
    }
}
