/*
 * Produces a status message that combines the audio byte counter, the session's total frame count
 * and the first video frame timestamp. The timestamp is read from a shared store's map while
 * holding that store's read lock, so it never overlaps a holder of the write lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

public final class FirstFrameStats extends ArityFunctionBase implements Producer {
    public final IntValue audioCounter;
    public final AudioRecorderSource sessionStats;

    public FirstFrameStats(IntValue audioCounter, AudioRecorderSource sessionStats) {
        super(0);
        this.audioCounter = audioCounter;
        this.sessionStats = sessionStats;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder("First audio frame reached, bytesRead: ").append(this.audioCounter.value)
                .append(" totalBytesSent:").append(this.sessionStats.totalFrames).append(" firstVideoFrameTimeMs:");
        SharedStore timestamps = this.sessionStats.timestampProvider;
        Lock lock = ((ReadWriteLock) timestamps.readWriteLock).readLock();
        lock.lock();
        Long firstVideoFrameTime;
        try {
            firstVideoFrameTime = (Long) timestamps.timestamps.get(SessionState.FIRST_VIDEO_FRAME);
        } finally {
            lock.unlock();
        }
        // A null timestamp is appended as the text null.
        return builder.append(firstVideoFrameTime).toString();
    }
}
