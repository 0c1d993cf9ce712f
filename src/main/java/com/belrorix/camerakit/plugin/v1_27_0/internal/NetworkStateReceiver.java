/*
 * Broadcast receiver that turns each connectivity broadcast into a NetworkStatus on the sink,
 * preferring the monitor's active network info over the intent's networkInfo extra.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

public final class NetworkStateReceiver extends BroadcastReceiver {
   public final ConnectivityMonitor monitor;
   public final Subscriber2 sink;

   public NetworkStateReceiver(ConnectivityMonitor monitor, Subscriber2 sink) {
      super();
      this.monitor = monitor;
      this.sink = sink;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      NullChecks.checkNotNullParameter(context, "context");
      NullChecks.checkNotNullParameter(intent, "intent");
      NetworkInfo activeInfo = this.monitor.connectivityManager.getActiveNetworkInfo();
      NetworkInfo extraInfo = (NetworkInfo)intent.getParcelableExtra("networkInfo");
      NetworkInfo intentInfo = extraInfo;
      if (extraInfo == null) {
         intentInfo = (NetworkInfo)intent.getParcelableExtra("networkInfo");
      }

      NetworkInfo info = activeInfo;
      // The extra replaces the active info when there is no active network, or when the active one
      // is not connected or connecting but the extra is; if both are null, nothing is sent.
      if (activeInfo == null || intentInfo != null && !activeInfo.isConnectedOrConnecting() && intentInfo.isConnectedOrConnecting()) {
         info = intentInfo;
      }

      if (info != null) {
         Subscriber2 sink = this.sink;
         NetworkType type;
         // Types 0 and 1 are Android's mobile and Wi-Fi codes; the connected flag comes from
         // isConnected, so a Wi-Fi network that is still connecting reports WIFI with connected
         // set to false.
         if (info.isConnectedOrConnecting()) {
            switch(info.getType()) {
            case 0:
               type = NetworkType.WWAN;
               break;
            case 1:
               type = NetworkType.WIFI;
               break;
            default:
               type = NetworkType.UNRECOGNIZED;
            }
         } else {
            type = NetworkType.UNAVAILABLE;
         }

         sink.onNext(new NetworkStatus(info.isConnected(), type));
      }

   }
}
