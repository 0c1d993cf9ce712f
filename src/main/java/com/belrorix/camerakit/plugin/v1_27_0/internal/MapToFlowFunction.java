/*
 * Turns each request into a TaskSource that wraps an AwaitTask. The AwaitTask pairs the request
 * with the CacheOwner given at construction. A null request fails the check before anything is
 * built.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MapToFlowFunction implements Transformer2 {
    public final CacheOwner source;

    public MapToFlowFunction(CacheOwner source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        AbstractBase2 request = (AbstractBase2) input;
        Preconditions3.checkNotNull(request, "it");
        return new TaskSource(new AwaitTask(request, this.source));
    }
}
