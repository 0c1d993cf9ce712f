/*
 * GlRenderer subclass that adds no behaviour. Its constructor hands the shader cache, quad factory
 * and GLES wrapper to the superclass, then requires each of them to be non-null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ShaderRenderer extends GlRenderer {
    public ShaderRenderer(LensProcessorFacade shaderCache, LensHolder2 texturedQuadFactory, Gles20Wrapper gles20Wrapper) {
        super(shaderCache, texturedQuadFactory, gles20Wrapper);
        Intrinsics2.checkNotNullParameter(shaderCache, "shaderCache");
        Intrinsics2.checkNotNullParameter(texturedQuadFactory, "texturedQuadFactory");
        Intrinsics2.checkNotNullParameter(gles20Wrapper, "gles20Wrapper");
    }
}
