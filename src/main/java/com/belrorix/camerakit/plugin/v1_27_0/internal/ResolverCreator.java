/*
 * Turns a resolver response for one key into the resolver the resource manager keeps for that key.
 * The first time it creates and stores a wrapped resolver; later calls reuse the stored one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class ResolverCreator implements Function {

    public final DefaultCoreResourceManager resourceManager;
    public final UriSource key;

    public ResolverCreator(DefaultCoreResourceManager resourceManager, UriSource key) {
        this.resourceManager = resourceManager;
        this.key = key;
    }

    @Override
    public final Object apply(Object o) {
        ResolverResponse response = (ResolverResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        DefaultCoreResourceManager resourceManager = this.resourceManager;
        ConcurrentHashMap resolvers = resourceManager.resolvers;
        UriSource key = this.key;
        ResolverResponse resolver;
        // The lock makes lookup and insert one step, so two calls here for the same key cannot
        // both build and store a resolver even though the map is concurrent.
        synchronized (resolvers) {
            resolver = (ResolverResponse) resourceManager.resolvers.get(key);
            if (resolver == null) {
                AbuseMonitoringLogger.dispatcher.debug("DefaultCoreResourceManager", "createResolver, new for " + key);
                // Built from the response's resolver and the manager's resource cache, keeping the
                // response's metadata and context.
                resolver = new ResolverResponse(new KeyedResolver(key, new ManagedResolver(resourceManager, response.getResolver(), key, resourceManager.resourceCache)), response.metadata, response.context);
                resourceManager.resolvers.put(key, resolver);
            } else {
                // an existing resolver is reused, so the new response is released
                AbuseMonitoringLogger.dispatcher.debug("DefaultCoreResourceManager", "createResolver, re-use for " + key);
                response.resource.release();
                Resolver existing = resolver.getResolver();
                RetainableResolver retainable;
                if (existing instanceof RetainableResolver) {
                    retainable = (RetainableResolver) existing;
                } else {
                    retainable = null;
                }
                if (retainable != null) {
                    // Example: a second call for a key releases its own resource, retains the
                    // stored resolver once more, and returns the same object the first call
                    // stored.
                    retainable.retain();
                }
            }
        }
        return resolver;
    }
}
