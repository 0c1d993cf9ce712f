/*
 * Builds the recorder used for audio capture, choosing between a shared
 * AudioRecordSingleton-backed wrapper and a standalone DirectAudioRecorder by the useWrapper flag.
 * Any exception from either path becomes a CameraSetupException tagged with
 * RecorderState.AUDIO_RECORDER.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AudioRecorderFactory {
    public final boolean useWrapper;

    public AudioRecorderFactory() {
        this(0);
    }

    /**
     * The int argument is not read; both this and the no-argument constructor end with useWrapper
     * set to false.
     */
    public AudioRecorderFactory(int i) {
        this(false);
    }

    public AudioRecorderFactory(boolean useWrapper) {
        this.useWrapper = useWrapper;
    }

    public final AudioTrackWrapper createRecorder(int sampleRate, int channelConfig, int encoding, int bufferSize)
            throws CameraSetupException {
        try {
            if (useWrapper) {
                AudioRecordWrapper audioRecordWrapper = AudioRecordSingleton.instance;

                // Every wrapped recorder shares the one AudioRecordWrapper instance but takes a
                // fresh id from idCounter, so ids rise by one per call.
                WrappedAudioRecorder wrapper = new WrappedAudioRecorder(audioRecordWrapper,
                        WrappedAudioRecorder.idCounter.incrementAndGet());

                // configure runs on the shared instance only after the wrapper object exists; if
                // configure throws, that wrapper is discarded and the catch below reports the
                // failure.
                audioRecordWrapper.configure(sampleRate, channelConfig, encoding, bufferSize);

                return wrapper;
            } else {
                return new DirectAudioRecorder(
                        sampleRate,
                        channelConfig,
                        encoding,
                        bufferSize
                );
            }
        } catch (Exception e) {
            // Only Exception subclasses are wrapped here; Errors pass through unchanged.
            throw new CameraSetupException("Failed to create AudioRecorder", e, RecorderState.AUDIO_RECORDER);
        }
    }
}
