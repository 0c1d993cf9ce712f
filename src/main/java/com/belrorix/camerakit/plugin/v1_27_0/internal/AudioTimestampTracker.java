/*
 * Polls an AudioTrack for playback timestamps and keeps a frame position that goes on growing
 * after the track's frame counter drops back to a smaller value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker
{
  public long wrapAroundCount;
  public long lastFramePosition;
  public long extendedFramePosition;
  public final AudioTrack audioTrack;
  public final AudioTimestamp timestamp;

  public AudioTimestampTracker(AudioTrack paramAudioTrack) {
    this.audioTrack = paramAudioTrack;
    this.timestamp = new AudioTimestamp();
  }

  public final long getTimestampUs()
  {
    // Converts the nanoTime of the last fetched timestamp to microseconds; the value is stale
    // until updateTimestamp returns true.
    return this.timestamp.nanoTime / 1000L;
  }

  public final boolean updateTimestamp()
  {
    boolean updated = this.audioTrack.getTimestamp(this.timestamp);
    if (updated) {
      long curFramePosition = this.timestamp.framePosition;
      // Any drop counts as one 2^32 wrap; e.g. last 4294967290, now 5 gives wrapAroundCount 1 and
      // an extended position of 5 + 4294967296.
      if (this.lastFramePosition > curFramePosition) {
        this.wrapAroundCount += 1L;
      }
      this.lastFramePosition = curFramePosition;
      this.extendedFramePosition = (curFramePosition + (this.wrapAroundCount << 32));
    }
    return updated;
  }
}
