/*
 * Static factory that returns a new Android AudioTrack.Builder on each call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioTrack;

public abstract class AudioTrackBuilders {
  public static AudioTrack.Builder createBuilder() {
    return new AudioTrack.Builder();
  }
}
