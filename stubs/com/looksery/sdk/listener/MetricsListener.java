// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.listener;

/** Receives the metric events that lenses report, in the core's own encoding. */
public interface MetricsListener {
    void onMetricsEvent(byte[] event);
}
