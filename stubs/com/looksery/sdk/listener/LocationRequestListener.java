// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.listener;

/** Told when the lenses ask for the device's location (answered with LSCoreManagerWrapper.provideLocation) and when they stop. */
public interface LocationRequestListener {
    void onStartUpdating(long updateIntervalMillis, float distanceFilterMeters);

    void onStopUpdating();
}
