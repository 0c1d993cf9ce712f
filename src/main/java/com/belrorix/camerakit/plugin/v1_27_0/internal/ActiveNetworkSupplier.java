/*
 * Reports the device's current network as a NetworkStatus each time get is called. On API 23 and
 * later it asks ConnectivityManager for the active Network and passes it, with a
 * NetworkCapabilitiesLookup bound to this supplier, to NetworkCallbacks.fromNetwork. Older
 * versions read NetworkInfo and build the status here from a connected flag and a NetworkType.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public final class ActiveNetworkSupplier implements Supplier2 {
    public final ConnectivityManager connectivityManager;

    public ActiveNetworkSupplier(ConnectivityManager connectivityManager) {
        super();
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final Object get() {
        boolean isConnected;
        int type;
        NetworkStatus networkStatus;
        NetworkStatus defaultInstance;
        Network activeNetwork;
        int sdkVersion = Build.VERSION.SDK_INT;
        NetworkType unrecognized;
        // ConnectivityManager.getActiveNetwork exists from API 23, so older devices take the
        // NetworkInfo branch.
        if (sdkVersion >= 23) {
            defaultInstance = NetworkStatus.DEFAULT;
            activeNetwork = this.connectivityManager.getActiveNetwork();

            NetworkCapabilitiesLookup networkStatusForActiveNetworkSelector = new NetworkCapabilitiesLookup(this);
            NetworkStatus networkStatus2 = NetworkCallbacks.fromNetwork(activeNetwork, networkStatusForActiveNetworkSelector);
            networkStatus = networkStatus2;
        } else {
            defaultInstance = NetworkStatus.DEFAULT;
            NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
            isConnected = false;
            if (activeNetworkInfo != null) {
                // A network that is still connecting counts here, so its type is reported while
                // the connected flag below stays false; Wi-Fi mid-handshake gives
                // NetworkStatus(false, WIFI).
                boolean connected = activeNetworkInfo.isConnectedOrConnecting();
                if (connected) {
                    type = activeNetworkInfo.getType();
                    // Types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI; any other
                    // type, such as Ethernet, becomes UNRECOGNIZED.
                    switch (type) {
                        case 0:
                            unrecognized = NetworkType.WWAN;
                            break;
                        case 1:
                            unrecognized = NetworkType.WIFI;
                            break;
                        default:
                            unrecognized = NetworkType.UNRECOGNIZED;
                            break;
                    }
                } else {
                    unrecognized = NetworkType.UNAVAILABLE;
                }
            } else {
                unrecognized = NetworkType.UNAVAILABLE;
            }
            // With no NetworkInfo the flag keeps its false default, giving NetworkStatus(false,
            // UNAVAILABLE).
            if (activeNetworkInfo != null) {
                isConnected = activeNetworkInfo.isConnected();
            }

            networkStatus = new NetworkStatus(isConnected, unrecognized);
        }
        return networkStatus;
    }
}
