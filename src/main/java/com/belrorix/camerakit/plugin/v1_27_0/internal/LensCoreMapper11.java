/*
 * Maps a CodecHost to a volume provider. With enabled set, it returns a new VolumeProvider2
 * wrapping the host. Otherwise it returns the shared VolumeProvider.INSTANCE, which is not given
 * the host.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreMapper11 extends FunctionBase implements ValueMapper4 {
    public final boolean enabled;

    public LensCoreMapper11(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override
    public final Object map(Object t) {
        CodecHost lensCore = (CodecHost) t;
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        return enabled
                ? new VolumeProvider2(lensCore)
                : VolumeProvider.INSTANCE;
    }
}
