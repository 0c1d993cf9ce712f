/*
 * Returns a new ResourceResolverStream over the same ResourceResolver on every get call, so
 * callers get separate streams that share one resolver.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.io.ResourceResolver;

public final class ResourceResolverSource implements ProviderSource {
    public final ResourceResolver resolver;

    public ResourceResolverSource(ResourceResolver resourceResolver) {
        this.resolver = resourceResolver;
    }

    @Override
    public final DataSourceStream get() {
        return new ResourceResolverStream(this.resolver);
    }
}
