/*
 * Handles broadcasts by reading the current network type and passing it to the TelephonyMonitor.
 * Below SDK level 29, or for any type other than 5, the value goes straight to the monitor.
 * Otherwise a NetworkTypeListener tied to the monitor is registered with TelephonyManager and
 * unregistered again, with the first-read type used as a fallback if that throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public final class PhoneStateReceiver extends BroadcastReceiver {

    public final TelephonyMonitor monitor;

    @Override
    public final void onReceive(Context context, Intent intent) {
        TelephonyManager telephonyManager;
        int newNetworkType = TelephonyMonitor.getCurrentNetworkType(context);
        if (SampleConstants.SDK_INT < 29) {
            TelephonyMonitor.updateNetworkType(this.monitor, newNetworkType);
        } else if (newNetworkType != 5) {
            TelephonyMonitor.updateNetworkType(this.monitor, newNetworkType);
        } else { // network type 5 is resolved through a telephony listener instead
            try {
                // SDK level 31 and up registers with the flag 1048576; older levels register for
                // service state.
                if (SampleConstants.SDK_INT >= 31) {
                    telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    TelephonyManager droid_manager = telephonyManager;
                    PhoneStateListener state_listener = new NetworkTypeListener(this.monitor);
                    droid_manager.listen(state_listener, 1048576);
                    // Passing LISTEN_NONE for the same listener right after registering removes
                    // its registration.
                    droid_manager.listen(state_listener, PhoneStateListener.LISTEN_NONE);
                }
                else {
                    telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    TelephonyManager droid_manager = telephonyManager;
                    PhoneStateListener state_listener = new NetworkTypeListener(this.monitor);
                    droid_manager.listen(state_listener, PhoneStateListener.LISTEN_SERVICE_STATE);
                    droid_manager.listen(state_listener, PhoneStateListener.LISTEN_NONE);
                }
             } catch (RuntimeException unused) {
                // Any RuntimeException from the service lookup or the listen calls falls back to
                // reporting the type already read.
                TelephonyMonitor.updateNetworkType(this.monitor, newNetworkType);
            }
        }
    }

    public PhoneStateReceiver(TelephonyMonitor monitor) {
        this.monitor = monitor;
    }

    /**
     * The int argument is not kept; only monitor is stored.
     */
    public PhoneStateReceiver(TelephonyMonitor monitor, int i) {
        this(monitor);
    }
}
