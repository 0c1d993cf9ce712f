package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.opengl.GLES20;

/**
 * Reads one OpenGL string (GL_VENDOR, GL_RENDERER, GL_VERSION...) by its enum value from the
 * context current on the calling thread.
 */
public final class ReporterConfig extends FunctionBase implements ValueMapper4 {
    public static final ReporterConfig INSTANCE = new ReporterConfig();

    public ReporterConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object name) {
        return GLES20.glGetString(((Number) name).intValue());
    }
}
