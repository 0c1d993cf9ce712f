/*
 * Zero-argument function that posts a task to the recorder's callback handler and returns whether
 * Handler.post accepted it. The posted notifyRecordingCallback runs later on the handler's thread
 * and passes the video encoder's input surface to the recording callback's onPrepared. Both
 * callbackHandler and recordingCallback have to be set before use, and throwUninitialized is
 * called for either one that is still null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import kotlin.jvm.functions.Function0;

public final class HandlerPostCallable extends LambdaBase implements Function0 {
    public final ExperimentSession recorder;

    public HandlerPostCallable(ExperimentSession experimentSession) {
        super(0);
        this.recorder = experimentSession;
    }

    public static final void notifyRecordingCallback(ExperimentSession experimentSession) {
        Preconditions3.checkNotNullParameter(experimentSession, "this$0");
        ValueHolder3 valueHolder3 = experimentSession.recordingCallback;
        if (valueHolder3 == null) {
            Preconditions3.throwUninitialized("recordingCallback");
            valueHolder3 = null;
        }
        Preconditions3.checkNotNullParameter("MediaRecorderOutputConnector", "tag");
        Preconditions3.checkNotNullParameter(new Object[0], "args");
        AsyncVideoEncoder videoEncoder = experimentSession.videoEncoder;
        // The encoder and its surface are checked when the task runs, not when it is posted, so if
        // either is missing by then no callback is made.
        if (videoEncoder != null && videoEncoder.inputSurface != null) {
            valueHolder3.onPrepared(((OwnedSurface) videoEncoder.inputSurface).surface);
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function0
    public final Boolean invoke() {
        Handler handler = this.recorder.callbackHandler;
        if (handler == null) {
            Preconditions3.throwUninitialized("callbackHandler");
            handler = null;
        }
        ExperimentSession experimentSession = this.recorder;
        return Boolean.valueOf(handler.post(() -> {
            notifyRecordingCallback(experimentSession);
        }));
    }
}
