/*
 * When invoked, this Function0 posts a failure notification for a session to the session's
 * callback handler and marks the session as having dispatched a failure. The posted runnable later
 * runs notifyFailure on the handler's thread. notifyFailure reads the session's recording callback
 * and closes that callback's source. If the handler or the callback is not set,
 * throwUninitializedPropertyAccessException is called with the property's name.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class RecorderCloseTask extends LambdaBase implements Function0 {
    public final FailureCode failure;
    public final ExperimentSession session;

    public RecorderCloseTask(ExperimentSession session, FailureCode failure) {
        super(0);
        this.session = session;
        this.failure = failure;
    }

    public static final void notifyFailure(ExperimentSession this$0, FailureCode failure) {
        Preconditions3.checkNotNullParameter(this$0, "this$0");
        Preconditions3.checkNotNullParameter(failure, "$failure");
        ValueHolder3 callback = this$0.recordingCallback;
        if (callback == null) {
            Preconditions3.throwUninitializedPropertyAccessException("recordingCallback");
            callback = null;
        }
        callback.getClass();
        Preconditions3.checkNotNullParameter(failure, "failureCode");
        Objects.toString(failure);
        Object[] args = new Object[0];
        Preconditions3.checkNotNullParameter("MediaRecorderOutputConnector", "tag");
        Preconditions3.checkNotNullParameter(args, "args");
        callback.source.close();
    }

    @Override
    public final Object invoke() {
        postFailure();
        return UnitValue.INSTANCE;
    }

    public final void postFailure() {
        this.session.getClass();
        ExperimentSession experimentSession = this.session;
        experimentSession.getClass();
        Handler handler = experimentSession.callbackHandler;
        if (handler == null) {
            Preconditions3.throwUninitializedPropertyAccessException("callbackHandler");
            handler = null;
        }
        FailureCode failure = this.failure;
        handler.post(() -> notifyFailure(experimentSession, failure));
        // failureDispatched is set right after posting, before the posted notification has run.
        experimentSession.failureDispatched = true;
    }
}
