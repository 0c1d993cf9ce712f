/*
 * Interceptor that builds a metric name for each call and wraps the call made by the next handler
 * in a TimedStreamCall. That wrapper gets this interceptor and the name. The name has three
 * dot-separated parts: the method type in lower snake case, the service name with dots turned into
 * underscores, and the method name without its service prefix. The interceptor holds the default
 * scheduler and the wall clock alongside the metric reporter given by the caller.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MethodMetricsInterceptor implements CallInterceptor {
    public final Clock timer;
    public final Clock clock;
    public final ValueCallback metricReporter;

    public MethodMetricsInterceptor(ValueCallback valueCallback) {
        // Both clocks are fixed singletons, and only the reporter comes from the caller.
        DefaultScheduler4 defaultScheduler4 = DefaultScheduler4.INSTANCE;
        WallClock systemClock2 = WallClock.INSTANCE;
        Preconditions5.checkNotNullParameter(valueCallback, "operationalMetricEventReporter");
        this.timer = defaultScheduler4;
        this.clock = systemClock2;
        this.metricReporter = valueCallback;
    }

    @Override
    public final ProgressListener intercept(MethodDescriptor methodDescriptor, CallOptions callOptions, ApplicationInfoHolder clientCallHandler) {
        Preconditions5.checkNotNullParameter(methodDescriptor, "method");
        Preconditions5.checkNotNullParameter(callOptions, "callOptions");
        Preconditions5.checkNotNullParameter(clientCallHandler, "next");
        StringBuilder sb = new StringBuilder();
        BinaryMetadataKey binaryMetadataKey = MetadataKeys.REQUEST_ID;
        MethodType type = methodDescriptor.type;
        String str = "unknown";
        // A null type keeps "unknown", and the UNKNOWN constant also leaves it unchanged.
        if (type != null) {
            switch (type) {
                case UNARY:
                    str = "unary";
                    break;
                case BIDI_STREAMING:
                    str = "bidi_streaming";
                    break;
                case CLIENT_STREAMING:
                    str = "client_streaming";
                    break;
                case SERVER_STREAMING:
                    str = "server_streaming";
                    break;
                case UNKNOWN:
                    break;
                default:
                    // Any type constant not listed above throws instead of getting a name.
                    throw new UnhandledStateException();
            }
        }
        sb.append(str).append('.');
        String serviceName = methodDescriptor.serviceName;
        String escapedServiceName;
        if (serviceName != null) {
            // Example: service a.B becomes a_B, and a null service becomes a single underscore.
            escapedServiceName = serviceName.replace('.', '_');
            Preconditions5.checkNotNullExpressionValue(escapedServiceName, "this as java.lang.String\u2026replace(oldChar, newChar)");
        } else {
            escapedServiceName = "_";
        }
        sb.append(escapedServiceName).append('.');
        String prefixServiceName = methodDescriptor.serviceName;
        String methodName;
        // Example: service a.B with full name a.B/Capture leaves Capture, so a unary call is named
        // unary.a_B.Capture.
        if (prefixServiceName != null) {
            String fullMethodName = methodDescriptor.fullMethodName;
            Preconditions5.checkNotNullExpressionValue(fullMethodName, "fullMethodName");
            // Strip the "service/" prefix from the full method name
            methodName = StringReplacer.replace(fullMethodName, prefixServiceName.concat("/"), "");
        } else {
            methodName = methodDescriptor.fullMethodName;
            Preconditions5.checkNotNullExpressionValue(methodName, "fullMethodName");
        }
        sb.append(methodName);
        String sb2 = sb.toString();
        // The call is created through the next handler and returned wrapped with the computed
        // name.
        ProgressListener call = clientCallHandler.newCall(methodDescriptor, callOptions);
        return new TimedStreamCall(this, sb2, call);
    }
}
