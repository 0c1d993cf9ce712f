/*
 * Holds a start, end and duration plus a playback rate and volume; each static getter returns one
 * field of the instance passed to it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MediaTimeline2 {
  public final long durationUs;
  public final long endUs;
  public final float playbackRate;
  public final long startUs;
  public final float volume;

  // All values start out unset.
  public MediaTimeline2() {
    // Each long is Long.MIN_VALUE + 1 and each float is -Float.MAX_VALUE. The fields are final and
    // this is the only constructor, so every instance holds exactly these values.
    startUs = -9223372036854775807L;
    endUs = -9223372036854775807L;
    durationUs = -9223372036854775807L;
    playbackRate = -Float.MAX_VALUE;
    volume = -Float.MAX_VALUE;
  }

  public static long getStartUs(MediaTimeline2 mediaTimeline) {
    return mediaTimeline.startUs;
  }

  public static long getEndUs(MediaTimeline2 mediaTimeline) {
    return mediaTimeline.endUs;
  }

  public static long getDurationUs(MediaTimeline2 mediaTimeline) {
    return mediaTimeline.durationUs;
  }

  public static float getPlaybackRate(MediaTimeline2 mediaTimeline) {
    return mediaTimeline.playbackRate;
  }

  public static float getVolume(MediaTimeline2 mediaTimeline) {
    return mediaTimeline.volume;
  }
}
