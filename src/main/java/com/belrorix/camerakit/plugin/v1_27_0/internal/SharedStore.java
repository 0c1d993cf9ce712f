package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioTimestamp;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The recording's clock: when each SessionState was reached, on the elapsed-realtime clock, and
 * the audio/video sync metrics.
 */
public final class SharedStore {
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final HashMap timestamps = new HashMap();
    public final AvSyncMetrics avSyncMetrics;

    public SharedStore(AvSyncMetrics avSyncMetrics) {
        Preconditions3.checkNotNullParameter(avSyncMetrics, "avSyncMetrics");
        this.avSyncMetrics = avSyncMetrics;
    }

    public final long now() {
        return SystemClock.elapsedRealtime();
    }

    public final void onStateChanged(SessionState state, long timeMs) {
        readWriteLock.writeLock().lock();
        try {
            timestamps.put(state, timeMs);
        } finally {
            readWriteLock.writeLock().unlock();
        }
    }

    /** Milliseconds since the state was reached, or -1 if it was not. */
    public final long getElapsedTimestampMillis(SessionState state) {
        Long time;
        readWriteLock.readLock().lock();
        try {
            time = (Long) timestamps.get(state);
        } finally {
            readWriteLock.readLock().unlock();
        }
        return time == null ? -1L : now() - time;
    }

    /** The time the recorder's last frame was captured, in ms, or null if the recorder can't tell. */
    public static Number readFrameTimestamp(AudioTrackWrapper recorder, AudioRecorderConfiguration config) {
        AudioTimestamp timestamp = new AudioTimestamp();
        if (recorder.getTimestamp(timestamp) != 0) {
            return null;
        }
        return TimeUnit.NANOSECONDS.toMillis(timestamp.nanoTime);
    }
}
