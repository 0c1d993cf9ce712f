package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Callback handed a ConnectivityStateInfo per event.
 */
public interface ResultListener {
    void onEvent(ConnectivityStateInfo connectivityStateInfo);
}
