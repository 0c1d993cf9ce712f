package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;

/**
 * What one recording is made with: the video and (optional) audio encoder configurations, the
 * audio capture format and source, the target file, and how the recorder stops.
 */
public final class RecordingConfig {
    public final EncoderConfiguration video;
    public final EncoderConfiguration audio;
    public final AudioRecorderConfiguration audioRecorder;
    public final CameraActiveStatePublisher audioSource;
    public final File file;
    // Zero flags stop the recorder synchronously on its scheduler.
    public final AsyncRecordingConfig flags = new AsyncRecordingConfig();
    // How long an asynchronous stop may take before it is forced, in milliseconds.
    public final long stopTimeout = 5000L;
    public final boolean shutdownRecorderFirst = false;
    public final boolean stopCodecFirst = false;

    public RecordingConfig(
            EncoderConfiguration video,
            EncoderConfiguration audio,
            AudioRecorderConfiguration audioRecorder,
            CameraActiveStatePublisher audioSource,
            File file) {
        Preconditions3.checkNotNullParameter(video, "video");
        Preconditions3.checkNotNullParameter(file, "file");
        this.video = video;
        this.audio = audio;
        this.audioRecorder = audioRecorder;
        this.audioSource = audioSource;
        this.file = file;
    }

    @Override
    public final String toString() {
        return "RecordingConfig(video=" + video + ", audio=" + audio + ", audioRecorder=" + audioRecorder
                + ", audioSource=" + audioSource + ", file=" + file + ", flags=" + flags + ')';
    }
}
