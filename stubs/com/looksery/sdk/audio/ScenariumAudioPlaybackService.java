// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.audio;

/** Plays the sounds of a lens scene; tracks are addressed by the handle open returns. */
public interface ScenariumAudioPlaybackService {
    void startService();

    void shutdownService();

    int open(String path, AudioTrackStateCallback stateCallback);

    void close(int handle);

    void closeAll();

    boolean play(int handle, int times);

    boolean pause(int handle);

    boolean resume(int handle);

    boolean stop(int handle);

    boolean isPlaying(int handle);

    float getDuration(int handle);

    float getPosition(int handle);

    boolean setPosition(int handle, float position);

    float getVolume(int handle);

    void setVolume(int handle, float volume);

    float getPan(int handle);

    void setPan(int handle, float pan);

    void setMainVolume(float volume, boolean immediately);
}
