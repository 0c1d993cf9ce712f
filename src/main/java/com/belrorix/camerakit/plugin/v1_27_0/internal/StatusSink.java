package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Takes the status a stream ends with.
 */
public interface StatusSink {
    void onStatus(ErrorInfo2 status, boolean stopDelivery);
}
