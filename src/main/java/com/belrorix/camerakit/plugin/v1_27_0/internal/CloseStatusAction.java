/*
 * Runnable bound to the call's cancellation context; when executed it closes the stored listener
 * with a new Metadata object and the stored status.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CloseStatusAction extends ContextRunnable {

    public final EventDispatcher downstream;
    public final ErrorInfo2 status;

    public CloseStatusAction(NetworkCallHandler clientCall, EventDispatcher listener, ErrorInfo2 status) {
        super(NetworkCallHandler.getCancellation(clientCall));
        this.downstream = listener;
        this.status = status;
    }

    @Override
    public final void execute() {
        this.downstream.onClose(new Metadata(), this.status);
    }
}
