package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Turns each polling tick into the current network status read from the provider.
 */
public final class NetworkStatusMapper implements ValueMapper2 {
    public final Supplier2 networkStatusProvider;

    public NetworkStatusMapper(Supplier2 networkStatusProvider) {
        this.networkStatusProvider = networkStatusProvider;
    }

    @Override
    public final Object apply(Object tick) {
        return networkStatusProvider.invoke();
    }
}
