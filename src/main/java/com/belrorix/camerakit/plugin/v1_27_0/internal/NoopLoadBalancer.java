/*
 * A load balancer whose calls have no effect: shutdown and resolution errors are dropped, and
 * resolved configs are reported as taken.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoopLoadBalancer extends LoadBalancerBase {
    @Override
    public final void shutdown() {}

    @Override
    public final void handleNameResolutionError(ErrorInfo2 error) {}

    @Override
    public final boolean acceptResolvedConfig(ResolvedAddresses resolvedAddresses) {
        // Accepts every resolved config and does nothing else.
        return true;
    }
}
