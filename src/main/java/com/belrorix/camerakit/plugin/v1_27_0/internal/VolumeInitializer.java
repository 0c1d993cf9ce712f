package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Builds the volume operation of a lens core (muting all its sounds) when first asked for. */
public final class VolumeInitializer extends FunctionBase implements Supplier2 {
    public final VolumeProvider2 provider;

    public VolumeInitializer(VolumeProvider2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DefaultAudioPlayer operation = new DefaultAudioPlayer(this.provider.lensCore);
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + operation);
        return operation;
    }
}
