/*
 * Wraps a call so that onResponse first logs a verbose "RemoteServices" entry with the headers and
 * the diagnostics clock's time in milliseconds. It then wraps the response listener in a
 * LoggingClientCallListener that carries the same diagnostics and description, and forwards that
 * wrapper and the headers to the delegate.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CallHeadersLogger extends ForwardingCall {
    public final DiagnosticsInterceptor callOptions;
    public final String description;

    public CallHeadersLogger(ProgressListener delegate, DiagnosticsInterceptor diagnostics, String description) {
        super(delegate);
        this.callOptions = diagnostics;
        this.description = description;
    }

    @Override
    public final void onResponse(EventDispatcher responseListener, Metadata headers) {
        ValueCallback valueCallback = this.callOptions.reporter;
        String str = this.description + " call request headers: " + headers;
        long timestamp = ClockExtensions.toMillis(this.callOptions.clock);
        valueCallback.accept2(new LogEntry(LogLevel2.VERBOSE, "RemoteServices", str, timestamp));
        // The listener is wrapped before delegation so that the delegate only ever sees the
        // logging wrapper, never the raw listener.
        LoggingClientCallListener listener = new LoggingClientCallListener(responseListener, this.callOptions, this.description);
        this.delegate.onResponse(listener, headers);
    }
}
