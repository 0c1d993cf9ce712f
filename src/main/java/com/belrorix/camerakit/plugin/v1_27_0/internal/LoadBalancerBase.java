/*
 * Abstract load balancer contract: accept resolved addresses, handle name-resolution errors and
 * shut down, plus a shared key for health-checking configuration.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class LoadBalancerBase {
    public static final LabelValue HEALTH_CHECKING_CONFIG_KEY;

    static {
        HEALTH_CHECKING_CONFIG_KEY = new LabelValue("internal:health-checking-config");
    }

    public abstract void shutdown();

    public abstract boolean acceptResolvedConfig(ResolvedAddresses resolvedAddresses);

    public abstract void handleNameResolutionError(ErrorInfo2 errorInfo);

}
