package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The type of a lens request that is applied as a layer (see LensRequest2.type).
 */
public final class LayerType {
}
