/*
 * Adapts AudioRecord to the AudioTrackWrapper interface so capture can be driven through the same
 * calls as playback. Every read method passes its result through count, which adds successful byte
 * counts to bytesRead, and getPlaybackHeadPosition turns that total into frames. play and
 * startRecording both start capture, and pause stops it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioRecord;
import android.media.AudioTimestamp;

import java.nio.ByteBuffer;

/**
 * An AudioRecord behind AudioTrackWrapper: the write calls fill the given buffer with captured PCM,
 * play and pause start and stop the capture, and the head position counts the frames read.
 */
public final class AudioRecordWrapper implements AudioTrackWrapper {
    public final AudioRecord audioRecord;
    /**
     * Only count changes it, so the total keeps growing across pause and play.
     */
    public long bytesRead;

    public AudioRecordWrapper(AudioRecord audioRecord) {
        Preconditions3.checkNotNullParameter(audioRecord, "audioRecord");
        this.audioRecord = audioRecord;
    }

    /**
     * Zero or negative results (nothing read, or an AudioRecord error code) are returned as they
     * are, without being counted.
     */
    private int count(int read) {
        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void pause() {
        audioRecord.stop();
    }

    @Override
    public final void play() {
        audioRecord.startRecording();
    }

    @Override
    public final void startRecording() {
        audioRecord.startRecording();
    }

    @Override
    public final void release() {
        audioRecord.release();
    }

    @Override
    public final int writeBuffer(ByteBuffer audioBuffer, int sizeInBytes) {
        return count(audioRecord.read(audioBuffer, sizeInBytes));
    }

    @Override
    public final int writeBufferNonBlocking(ByteBuffer audioBuffer, int sizeInBytes) {
        // With READ_NON_BLOCKING the read returns at once, possibly with fewer bytes than asked,
        // or zero.
        return count(audioRecord.read(audioBuffer, sizeInBytes, AudioRecord.READ_NON_BLOCKING));
    }

    @Override
    public final int writeBytes(byte[] audioData, int sizeInBytes) {
        return count(audioRecord.read(audioData, 0, sizeInBytes));
    }

    @Override
    public final int writeBytesNonBlocking(byte[] audioData, int sizeInBytes) {
        return count(audioRecord.read(audioData, 0, sizeInBytes, AudioRecord.READ_NON_BLOCKING));
    }

    @Override
    public final int getTimestamp(AudioTimestamp timestamp) {
        // Returns AudioRecord's status code; the position and time go into the given timestamp,
        // measured on the monotonic clock.
        return audioRecord.getTimestamp(timestamp, AudioTimestamp.TIMEBASE_MONOTONIC);
    }

    /**
     * Example: reads of 3200 and 1600 bytes leave bytesRead at 4800, so the position is 2400
     * frames.
     */
    @Override
    public final int getPlaybackHeadPosition() {
        // 16-bit mono: two bytes a frame.
        return (int) (bytesRead / 2);
    }

    @Override
    public final int getState() {
        return audioRecord.getState();
    }

    @Override
    public final int getBufferSizeInFrames() {
        return audioRecord.getBufferSizeInFrames();
    }

    @Override
    public final boolean isPlaying() {
        return audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
    }

    @Override
    public final int getAudioSessionId() {
        return audioRecord.getAudioSessionId();
    }
}
