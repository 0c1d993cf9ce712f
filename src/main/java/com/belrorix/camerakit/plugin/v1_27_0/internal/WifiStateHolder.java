/*
 * Holds a public enabled flag that starts false; disable sets it to false, and nothing here sets
 * it to true.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiStateHolder {
    public boolean enabled;

    public WifiStateHolder(Context context) {
        WifiManager systemService = (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }

    public final void disable() {
        enabled = false;
    }
}
