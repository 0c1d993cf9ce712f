/*
 * Deferred setup step that gives the recorder's muxer to its video and audio processors, links the
 * video fade to the video processor, and finishes setup when the recorder's mode is
 * NOT_EARLY_SETUP. Each processor that is present needs the muxer to be set. A null muxer, or a
 * null earlyInitRecorderMode, throws UninitializedPropertyAccessException. The step returns
 * Unit.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.base.Preconditions;
import kotlin.jvm.functions.Function0;

public final class MuxerSetupAction extends Lambda2 implements Function0<Object> {
    public final ExperimentSession recorder;

    public MuxerSetupAction(ExperimentSession recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        Muxer muxer;
        Muxer muxer2;
        SetupMode setupMode = null;
        ExperimentSession recorder = this.recorder;
        ProcessorBase videoProcessor = recorder.videoProcessor;
        if (videoProcessor != null) {
            Muxer muxer3 = recorder.muxer;
            if (muxer3 == null) {
                // This call throws, so a processor is never given a muxer when none has been set.
                Intrinsics.throwUninitializedPropertyAccessException("muxer");
                muxer2 = null;
            } else {
                muxer2 = muxer3;
            }
            DebugLog.debug("set muxer", new Object[0]);
            // Preconditions.checkNotNull returns its argument, so the assignment also checks it.
            videoProcessor.muxer = Preconditions.checkNotNull(muxer2);
        }
        ExperimentSession recorder2 = this.recorder;
        ProcessorBase audioProcessor = recorder2.audioProcessor;
        if (audioProcessor != null) {
            Muxer muxer4 = recorder2.muxer;
            if (muxer4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("muxer");
                muxer = null;
            } else {
                muxer = muxer4;
            }
            // Same handling as for the video processor, applied to the audio processor.
            DebugLog.debug("set muxer", new Object[0]);
            audioProcessor.muxer = Preconditions.checkNotNull(muxer);
        }
        ExperimentSession recorder3 = this.recorder;
        VideoFadeProcessor videoFade = recorder3.videoFade;
        if (videoFade != null) {
            ProcessorBase videoProcessor2 = recorder3.videoProcessor;
            // Both branches of the ternary give videoProcessor2, so the fade's processor mirrors
            // recorder.videoProcessor, null included.
            videoFade.processor = videoProcessor2 == null ? null : videoProcessor2;
        }
        SetupMode mode = recorder3.earlyInitRecorderMode;
        if (mode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("earlyInitRecorderMode");
        } else {
            setupMode = mode;
        }
        // Putting the constant first means equals is never called on setupMode; any other mode
        // returns without calling completeSetup.
        if (SetupMode.NOT_EARLY_SETUP == setupMode) {
            ExperimentSession.completeSetup(this.recorder);
        }
        return Unit.INSTANCE;
    }
}
