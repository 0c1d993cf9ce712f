package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreMapper5 implements Function {

    public final LensCoreSource frameProvider;

    public LensCoreMapper5(LensCoreSource frameProvider) {
        this.frameProvider = frameProvider;
    }

    /**
     * A null lens core fails the check. Otherwise its native log stream is passed through a forwarder
     * bound to the frame provider.
     */
    @Override public final Object apply(Object o) {
        ComponentAccessor lensCore = (ComponentAccessor) o;
        ParameterChecks.checkNotNullParameter(lensCore, "lensCore");
        return lensCore.getSettingsRef().getObservable().doOnNext(new NativeLogForwarder(this.frameProvider)).ignoreElements();
    }
}
