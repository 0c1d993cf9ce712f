package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchTask2 implements Runnable {
    public final ProcessingOutcome context;
    public final DispatchHost host;
    public final Metadata listener;
    public final ErrorInfo2 subject;

    public DispatchTask2(DispatchHost dispatchHost, ErrorInfo2 errorInfo2, ProcessingOutcome processingOutcome, Metadata metadata) {
        this.host = dispatchHost;
        this.subject = errorInfo2;
        this.context = processingOutcome;
        this.listener = metadata;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DispatchHost dispatchHost = this.host;
        ErrorInfo2 errorInfo2 = this.subject;
        ProcessingOutcome processingOutcome = this.context;
        Metadata metadata = this.listener;
        dispatchHost.dispatch(errorInfo2, processingOutcome, metadata);
    }
}
