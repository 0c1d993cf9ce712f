// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.listener;

/** Receives the core's raw tracking data. */
public interface TrackingDataListener {
    void onTrackingData(byte[] trackingData);
}
