/*
 * Audio playback service that does nothing. Every method ignores its arguments: queries return
 * 0.0f or false, open returns handle 0, and lifecycle and setter calls return at once. A single
 * shared INSTANCE is provided.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.audio.AudioTrackStateCallback;
import com.looksery.sdk.audio.ScenariumAudioPlaybackService;

public final class NoOpAudioPlaybackService implements ScenariumAudioPlaybackService {

  public static final NoOpAudioPlaybackService INSTANCE = new NoOpAudioPlaybackService();

  public void close(int handle) {
    return;
  }
  public void closeAll() {
    return;
  }
  public float getDuration(int handle) {
    return 0.0f;
  }
  public float getPan(int handle) {
    return 0.0f;
  }
  public float getPosition(int handle) {
    return 0.0f;
  }
  public float getVolume(int handle) {
    return 0.0f;
  }
  public boolean isPlaying(int handle) {
    return false;
  }
  /**
   * Returns handle 0 without ever invoking stateCallback.
   */
  public int open(String path, AudioTrackStateCallback stateCallback) {
    return 0;
  }
  public boolean pause(int handle) {
    return false;
  }
  /**
   * Returns false for any handle and repeat count, like every other boolean operation in this
   * class.
   */
  public boolean play(int handle, int times) {
    return false;
  }
  public boolean resume(int handle) {
    return false;
  }
  public void setMainVolume(float volume, boolean immediately) {
    return;
  }
  public void setPan(int handle, float pan) {
    return;
  }
  public boolean setPosition(int handle, float position) {
    return false;
  }
  public void setVolume(int handle, float volume) {
    return;
  }
  public void shutdownService() {
    return;
  }
  public void startService() {
    return;
  }
  public boolean stop(int handle) {
    return false;
  }
}
