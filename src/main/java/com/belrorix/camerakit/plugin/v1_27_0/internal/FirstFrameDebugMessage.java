/*
 * Builds a diagnostic string saying the first frame was not reached. It appends the current
 * bytes-read count and the timestamp stored under SessionState.FIRST_VIDEO_FRAME in the recorder's
 * shared store.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import kotlin.jvm.functions.Function0;

public final class FirstFrameDebugMessage extends Lambda2 implements Function0<Object> {
    public final IntValue stats;
    public final AudioRecorderSource metrics;

    public FirstFrameDebugMessage(IntValue intValue, AudioRecorderSource audioRecorderSource) {
        super(0);
        this.stats = intValue;
        this.metrics = audioRecorderSource;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function0
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("isFirstFrameReached is false. bytesRead:");
        sb.append(this.stats.value);
        sb.append(", FirstVideoFrameArrivalTimeInMs:");
        SharedStore timestampProvider = this.metrics.timestampProvider;
        // The timestamp map is read under the store's read lock. The lock is released in finally,
        // so a throwing lookup cannot leave it held.
        Lock lock = ((ReadWriteLock) timestampProvider.readWriteLock).readLock();
        Intrinsics.checkNotNullExpressionValue(lock, "readWriteLock.readLock()");
        lock.lock();
        Long timestamp;
        try {
            timestamp = (Long) timestampProvider.timestamps.get(SessionState.FIRST_VIDEO_FRAME);
        } finally {
            lock.unlock();
        }
        // Appending happens after unlock, so the lock covers only the map lookup.
        sb.append(timestamp);
        return sb.toString();
    }
}
