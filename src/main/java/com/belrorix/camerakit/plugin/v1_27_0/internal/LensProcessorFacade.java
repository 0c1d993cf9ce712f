package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** The shader cache handed to the lens renderers; callers use it as a {@link ShaderResourceCache}. */
public interface LensProcessorFacade {
}
