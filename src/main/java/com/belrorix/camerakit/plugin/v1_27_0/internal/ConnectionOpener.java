/*
 * Opens connections by looking up a ConnectionProvider for the URI's scheme in a shared
 * ProviderRegistry. The registry's fields are read under the registry's own lock. A scheme with no
 * provider yields null instead of an exception.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.URI;

public final class ConnectionOpener extends AbstractMarkerB {
    public final ProviderRegistry holder;

    /**
     * The int argument is ignored.
     */
    public ConnectionOpener(ProviderRegistry providerRegistry, int i) {
        this(providerRegistry);
    }

    public final ConnectionHandle openConnection(URI uri, ConnectionArgs connectionArgs) {
        ProviderCollection providers;
        ProviderRegistry providerRegistry = this.holder;
        // Only the read of the providers reference is locked, so the lookup and the provider's
        // openConnection run outside the lock.
        synchronized (providerRegistry) {
            providers = providerRegistry.providers;
        }
        ConnectionProvider provider = (ConnectionProvider) ((ProviderMap) providers).get(uri.getScheme());
        if (provider == null) {
            return null;
        }
        return provider.openConnection(uri, connectionArgs);
    }

    public final String getName() {
        String str;
        ProviderRegistry providerRegistry = this.holder;
        synchronized (providerRegistry) {
            str = providerRegistry.name;
        }
        return str;
    }

    public ConnectionOpener(ProviderRegistry providerRegistry) {
        this.holder = providerRegistry;
    }
}
