/*
 * Client stream that never carries data: start closes the given listener at once with the stored
 * non-OK error, the progress outcome and a new Metadata. appendTimeoutInsight adds the error and
 * progress to a ToStringHelper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ErrorFlowable extends NoopClientStream {
    public final ErrorInfo2 error;
    public final ProcessingOutcome progress;
    public final ProgressListener2[] components;
    /**
     * Set by the first start call and never reset.
     */
    public boolean started;

    public ErrorFlowable(ErrorInfo2 errorInfo2, ProcessingOutcome processingOutcome, ProgressListener2[] componentArr) {
        // Construction fails through Checks.i whenever errorInfo2.isOk() returns true.
        Checks.i("error must not be OK", !errorInfo2.isOk());
        this.error = errorInfo2;
        this.progress = processingOutcome;
        this.components = componentArr;
    }

    @Override
    public final void appendTimeoutInsight(ToStringHelper insight) {
        insight.addField(this.error, "error").addField(this.progress, "progress");
    }

    @Override
    public final void start(ClientStreamListener clientStreamListener) {
        // A second start call fails through Checks.p, because started is set only here.
        Checks.p("already started", !this.started);
        this.started = true;
        // Only getClass() is called on each listener, so a null element throws
        // NullPointerException before closed is sent.
        for (ProgressListener2 r0 : this.components) {
            r0.getClass();
        }
        clientStreamListener.closed(this.error, this.progress, new Metadata());
    }
}
