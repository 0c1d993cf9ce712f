/*
 * Maps an Android Network to its NetworkCapabilities through the ConnectivityManager held by the
 * given ActiveNetworkSupplier.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Network;

public final class NetworkCapabilitiesLookup extends FunctionBase implements ValueMapper4 {
    public final ActiveNetworkSupplier connectivityHolder;

    public NetworkCapabilitiesLookup(ActiveNetworkSupplier connectivityHolder) {
        super(1);
        this.connectivityHolder = connectivityHolder;
    }

    @Override
    public final Object invoke(Object value) {
        Network network = (Network) value;
        Preconditions5.checkNotNullParameter(network, "network");
        // getNetworkCapabilities returns null for a network the manager does not know, so callers
        // may receive null.
        return this.connectivityHolder.connectivityManager.getNetworkCapabilities(network);
    }
}
