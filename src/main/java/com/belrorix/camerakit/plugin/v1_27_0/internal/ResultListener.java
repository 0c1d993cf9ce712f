package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Callback handed a ChannelStateInfo per event.
 */
public interface ResultListener {
    void onEvent(ChannelStateInfo connectivityStateInfo);
}
