/*
 * Declares one contract for an audio track: start, pause, flush and release calls, and writes from
 * a ByteBuffer or a byte array, each in a blocking and a non-blocking form. It also declares
 * queries for state, buffer size in frames, playback head position, timestamp and audio session
 * id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioTimestamp;

import java.nio.ByteBuffer;

public interface AudioTrackWrapper {

    void flush();

    void pause();

    void play();

    int writeBuffer(ByteBuffer audioBuffer, int sizeInBytes);

    int writeBufferNonBlocking(ByteBuffer audioBuffer, int sizeInBytes);

    int writeBytes(byte[] audioData, int sizeInBytes);

    int writeBytesNonBlocking(byte[] audioData, int sizeInBytes);

    int getTimestamp(AudioTimestamp timestamp);

    int getPlaybackHeadPosition();

    int getState();

    int getBufferSizeInFrames();

    boolean isPlaying();

    int getAudioSessionId();

    void startRecording();

    void release();
}
