/*
 * Stateless singleton whose getVolume builds a new ValueSingleSource wrapping UnitValue2.INSTANCE
 * on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class VolumeProvider implements RendererRef {

    public static final VolumeProvider INSTANCE = new VolumeProvider();

    @Override
    public final LensRequestExecutor getVolume() {
        UnitValue2 unit = UnitValue2.INSTANCE;
        return new ValueSingleSource(unit);
    }
}
