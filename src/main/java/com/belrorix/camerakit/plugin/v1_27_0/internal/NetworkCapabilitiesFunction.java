/*
 * One-argument function bound to a ConnectivityManager that, given a Network, returns that
 * manager's getNetworkCapabilities result. The constructor passes the receiver, its class, the
 * method name and JVM signature to the base class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCapabilitiesFunction extends FunctionReferenceBase implements Function12 {
    public NetworkCapabilitiesFunction(ConnectivityManager connectivityManager) {
        super(1, connectivityManager, ConnectivityManager.class, "getNetworkCapabilities", "getNetworkCapabilities(Landroid/net/Network;)Landroid/net/NetworkCapabilities;");
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ConnectivityManager) this.receiver).getNetworkCapabilities((Network) obj);
    }
}
