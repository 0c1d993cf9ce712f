/*
 * Playback lifecycle controls: start, stop, pause and resume, all without arguments or results.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface PlaybackControl {
   void start();

   void stop();

   void pause();

   void resume();
}
