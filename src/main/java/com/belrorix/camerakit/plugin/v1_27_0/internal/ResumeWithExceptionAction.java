/*
 * Deferred action that resumes a continuation with the stored exception only if the continuation
 * has not yet completed, then returns Unit.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ResumeWithExceptionAction extends Lambda2 implements Function0<Object> {

    public final Resumable continuation;
    public final Throwable exception;

    public ResumeWithExceptionAction(Resumable continuation, Throwable exception) {
        super(0);
        this.continuation = continuation;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        // The completion check stops a second resume from reaching a finished continuation; the
        // continuation must be a ResumableImpl or the cast throws ClassCastException.
        if (!((ResumableImpl) continuation).isCompleted()) {
            Resumable continuation = this.continuation;
            Throwable th = exception;
            ((ResumableImpl) continuation).resumeWithException(th);
        }
        return Unit.INSTANCE;
    }
}
