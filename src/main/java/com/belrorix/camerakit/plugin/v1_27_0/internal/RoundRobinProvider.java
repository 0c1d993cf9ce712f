/*
 * Provider for the round_robin policy. Each newLoadBalancer call builds a new RoundRobinBalancer
 * for the given handler. prepare and release do nothing, and getConfig returns a new result
 * carrying the text no service config.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RoundRobinProvider extends BalancerProvider {
    public static final int DEFAULT_PRIORITY = 0;

    @Override
    public final LoadBalancerBase newLoadBalancer(AbstractRequestHandler abstractRequestHandler) {
        return new RoundRobinBalancer(abstractRequestHandler);
    }

    @Override
    public final String getPolicyName() {
        return "round_robin";
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final ServiceConfigResult getConfig() {
        return new ServiceConfigResult("no service config");
    }
}
