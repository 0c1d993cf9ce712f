/*
 * Forwarding call that, on a response, wraps the response listener in a StatusReportingCall with
 * the stored interceptor and passes that wrapper and the headers to the delegate.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResponseListenerWrapper extends ForwardingCall {
    public final Function12 interceptor;

    public ResponseListenerWrapper(Function12 function, ProgressListener progressListener) {
        super(progressListener);
        this.interceptor = function;
    }

    @Override
    public final void onResponse(EventDispatcher responseListener, Metadata headers) {
        Checks.checkParameterNotNull(responseListener, "responseListener");
        Checks.checkParameterNotNull(headers, "headers");
        StatusReportingCall call = new StatusReportingCall(responseListener, this.interceptor);
        delegate().onResponse(call, headers);
    }
}
