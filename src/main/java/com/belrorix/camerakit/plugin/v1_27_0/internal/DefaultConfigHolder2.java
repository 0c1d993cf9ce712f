package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultConfigHolder2 extends MessageBuilder2 {
    /**
     * Builds from NetworkState.getDefaultInstance() rather than taking a starting value.
     */
    public DefaultConfigHolder2() {
        super(NetworkState.getDefaultInstance());
    }
}
