/*
 * A deferred GL call: invoking it binds the framebuffer id given at construction to a fixed target
 * on the current thread and returns Unit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;
import kotlin.jvm.functions.Function0;

public final class BindFramebufferAction extends Lambda implements Function0<Object> {
    public final int target;
    public final int framebuffer;

    public BindFramebufferAction(int i) {
        super(0);
        this.target = 36160;
        this.framebuffer = i;
    }

    @Override
    public final Object invoke() {
        GLES20.glBindFramebuffer(this.target, this.framebuffer);
        return Unit.INSTANCE;
    }
}
