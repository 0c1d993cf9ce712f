/*
 * Callback contract for session events: counts, progress and ranges with millisecond times,
 * timestamped items, success and result payloads, failures, exceptions, request completions keyed
 * by ConfigKey, and plain messages.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface SessionEventListener {
    void onCount(int signalType, long startMs);
    void onProgress(int typeId, long startMs);
    void onItem(Object value, long timestampMs);
    void onRange(long startMs, long endMs, String data);
    void onSuccess(ResultPayload payload);
    void onResult(ResultPayload payload);
    void onFailure(ErrorPayload errorPayload);
    void onException(Exception exception);
    void onRequestComplete(ErrorInfo errorFactory, ConfigKey key);
    void onMessage(String message);
}
