package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A logical connection to one group of addresses, as the load balancers see it.
 */
public abstract class SubchannelBase {
    public abstract void shutdown();
}
