package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Read-only view of a subject: subscribers receive its events but cannot reach the subject itself
 * to push values into it.
 */
public final class LensCoreSubjectProvider extends Observable3 {
    public final Observable2 subject;

    public LensCoreSubjectProvider(Observable2 subject) {
        this.subject = subject;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        subject.subscribe(observer);
    }
}
