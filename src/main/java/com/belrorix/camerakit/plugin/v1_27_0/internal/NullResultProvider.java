/*
 * A no-argument function whose invoke always returns VolumeProvider.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NullResultProvider extends Lambda implements Function02 {
    public NullResultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return VolumeProvider.INSTANCE;
    }
}
