/*
 * Captures an error, a processing outcome and metadata at construction and, when run, passes them
 * to the host's upstream closed callback. This lets that notification be queued on an executor and
 * delivered later with exactly the values captured here; nothing is checked for null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchTask2 implements Runnable {
    public final ProcessingOutcome context;
    public final DeferredObserver host;
    public final Metadata listener;
    public final ErrorInfo2 subject;

    public DispatchTask2(DeferredObserver dispatchHost, ErrorInfo2 errorInfo2, ProcessingOutcome processingOutcome, Metadata metadata) {
        this.host = dispatchHost;
        this.subject = errorInfo2;
        this.context = processingOutcome;
        this.listener = metadata;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeferredObserver dispatchHost = this.host;
        ErrorInfo2 errorInfo2 = this.subject;
        ProcessingOutcome processingOutcome = this.context;
        Metadata metadata = this.listener;
        dispatchHost.upstream.closed(errorInfo2, processingOutcome, metadata);
    }
}
