/*
 * Receives load lifecycle callbacks for started, completed, failed, canceled and
 * upstream-discarded loads, each tagged with a window index and a KeyedValue.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public interface LoadEventListener {
    void onLoadStarted(int windowIndex, KeyedValue keyedValue, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, KeyedValue keyedValue, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    /**
     * A failure carries the IOException and whether the load had been canceled.
     */
    void onLoadError(
            int windowIndex, KeyedValue keyedValue, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onLoadCanceled(int windowIndex, KeyedValue keyedValue, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onUpstreamDiscarded(int windowIndex, KeyedValue keyedValue, MediaLoadData mediaLoadData);
}
