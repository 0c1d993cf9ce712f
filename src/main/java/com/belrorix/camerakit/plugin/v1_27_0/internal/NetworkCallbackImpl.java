/*
 * Turns platform network callbacks into a stream of NetworkStatus values for one subscriber. A
 * change in capabilities emits a status built from the network and a lookup on the observable's
 * ConnectivityManager. Losing the network, or finding none available, emits NetworkStatus.DEFAULT.
 * The remaining callbacks only check their arguments and emit nothing, so availability alone does
 * not produce a status until capabilities are reported.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
   public final Subscriber2 downstream;
   public final NetworkStateObservable observable;

   public NetworkCallbackImpl(Subscriber2 downstream, NetworkStateObservable observable) {
      this.downstream = downstream;
      this.observable = observable;
   }

   @Override
   public final void onAvailable(Network network) {
      Checks.checkParameterNotNull(network, "network");
   }

   @Override
   public final void onBlockedStatusChanged(Network network, boolean blocked) {
      Checks.checkParameterNotNull(network, "network");
   }

   @Override
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
      Checks.checkParameterNotNull(network, "network");
      Checks.checkParameterNotNull(networkCapabilities, "networkCapabilities");
      NetworkStatus unavailable = NetworkStatus.DEFAULT;
      // The status comes from the network together with a function over the observable's
      // ConnectivityManager, not from the capabilities argument passed to this callback.
      this.downstream.onNext(NetworkCallbacks.fromNetwork(network, new NetworkCapabilitiesFunction(this.observable.connectivityManager)));
   }

   @Override
   public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
      Checks.checkParameterNotNull(network, "network");
      Checks.checkParameterNotNull(linkProperties, "linkProperties");
   }

   @Override
   public final void onLosing(Network network, int maxMsToLive) {
      Checks.checkParameterNotNull(network, "network");
   }

   @Override
   public final void onLost(Network network) {
      Checks.checkParameterNotNull(network, "network");
      // A lost network is reported as the default status rather than being removed from the
      // stream.
      this.downstream.onNext(NetworkStatus.DEFAULT);
   }

   @Override
   public final void onUnavailable() {
      // Takes no network argument, so it emits the default status with no check.
      this.downstream.onNext(NetworkStatus.DEFAULT);
   }
}
