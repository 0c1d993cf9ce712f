/*
 * Releases an AudioRecorderSource's recorder, and its noise suppressor when there is one, each
 * time it is invoked as a no-argument function, then returns UnitValue.INSTANCE. The owner's
 * fields are read at call time, so the recorder must be set before invoke runs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.audiofx.AudioEffect;

public final class AudioRecorderReleaser extends LambdaBase implements NoArgFunction {
    public final AudioRecorderSource owner;

    public AudioRecorderReleaser(AudioRecorderSource audioRecorderSource) {
        super(0);
        this.owner = audioRecorderSource;
    }

    @Override
    public final Object invoke() {
        MediaLogger messageLogger = this.owner.messageLogger;
        ReleaseBuildType keyEvent = ReleaseBuildType.INSTANCE;
        // The getClass call fails with NullPointerException when the owner has no messageLogger.
        messageLogger.getClass();
        Preconditions3.checkParameter(keyEvent, "message");
        AudioTrackWrapper audioRecorderWrapper = this.owner.audioRecorder;
        // A null audioRecorder is reported through throwUninitialized before release() is reached.
        if (audioRecorderWrapper == null) {
            Preconditions3.throwUninitialized("audioRecorder");
            audioRecorderWrapper = null;
        }
        audioRecorderWrapper.release();
        AudioEffect audioEffect = this.owner.noiseSuppressor;
        // The noise suppressor is optional, so it is released only when the owner holds one.
        if (audioEffect != null) {
            audioEffect.release();
        }
        return UnitValue.INSTANCE;
    }
}
