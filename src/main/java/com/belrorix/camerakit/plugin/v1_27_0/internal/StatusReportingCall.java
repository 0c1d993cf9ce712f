/*
 * Call listener wrapper that passes each close status to statusListener before the superclass
 * onClose runs, so the listener sees the status even if that close throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StatusReportingCall extends AbstractHolder6 {
    public final Function12 statusListener;

    public StatusReportingCall(EventDispatcher clientCall, Function12 statusListener) {
        super(clientCall);
        this.statusListener = statusListener;
    }

    @Override
    public final void onClose(Metadata trailers, ErrorInfo2 status) {
        Intrinsics2.checkNotNullParameter(status, "status");
        Intrinsics2.checkNotNullParameter(trailers, "trailers");
        this.statusListener.map(status);
        super.onClose(trailers, status);
    }
}
