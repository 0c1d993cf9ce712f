package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Derives a NetworkStatus from a Network and its capabilities.
 */
public final class NetworkCallbacks {

    private NetworkCallbacks() {
    }

    /**
     * A null network, or one the system no longer reports capabilities for, is DEFAULT (offline).
     * Wi-Fi wins over cellular when a network has both transports.
     */
    public static NetworkStatus fromNetwork(Network network, ValueMapper4 capabilitiesOf) {
        if (network == null) {
            return NetworkStatus.DEFAULT;
        }
        NetworkCapabilities capabilities = (NetworkCapabilities) capabilitiesOf.map(network);
        if (capabilities == null) {
            return NetworkStatus.DEFAULT;
        }
        NetworkType type;
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            type = NetworkType.WIFI;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            type = NetworkType.WWAN;
        } else {
            type = NetworkType.UNRECOGNIZED;
        }
        boolean connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        return new NetworkStatus(connected, type);
    }
}
