/*
 * Wraps a call listener to log response events. On headers and on close it first forwards to the
 * superclass, then reports a VERBOSE LogEntry tagged RemoteServices that names the method. The
 * timestamp is in milliseconds from the DiagnosticsInterceptor's clock, and that same interceptor
 * supplies the reporter, so every entry for one call goes to the same sink.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LoggingClientCallListener extends AbstractHolder6 {

    public final DiagnosticsInterceptor callInfo;
    public final String methodName;

    public LoggingClientCallListener(EventDispatcher responseListener, DiagnosticsInterceptor callInfo, String methodName) {
        super(responseListener);
        this.callInfo = callInfo;
        this.methodName = methodName;
    }

    @Override
    public void onHeaders(Metadata headers) {
        Intrinsics2.checkNotNullParameter(headers, "headers");
        // Forwarding comes first, so the wrapped listener already has the headers even if building
        // the log entry fails afterwards.
        super.onHeaders(headers);
        ValueCallback reporter = this.callInfo.reporter;
        String message = methodName + " call response headers: " + headers;
        long timestamp = ClockExtensions.toMillis(this.callInfo.clock);
        Intrinsics2.checkNotNullParameter(message, "message");
        reporter.accept2(new LogEntry(LogLevel2.VERBOSE, "RemoteServices", message, timestamp));
    }

    @Override
    public void onClose(Metadata trailers, ErrorInfo2 status) {
        Intrinsics2.checkNotNullParameter(status, "status");
        Intrinsics2.checkNotNullParameter(trailers, "trailers");
        super.onClose(trailers, status);
        ValueCallback reporter = callInfo.reporter;
        // Only the numeric status code is logged, for example "fetch call response status code:
        // 0". Trailers are null-checked but not included.
        String message = methodName + " call response status code: " + status.code.value();
        long timestamp = ClockExtensions.toMillis(this.callInfo.clock);
        Intrinsics2.checkNotNullParameter(message, "message");
        reporter.accept2(new LogEntry(LogLevel2.VERBOSE, "RemoteServices", message, timestamp));
    }

}
