package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What a new stream needs from its call: the method, the request headers and the call options.
 */
public final class CallInfo {
    public final MethodDescriptor method;
    public final Metadata headers;
    public final CallOptions callOptions;

    public CallInfo(MethodDescriptor method, Metadata headers, CallOptions callOptions) {
        this.method = Checks.checkNotNull(method, "method");
        this.headers = Checks.checkNotNull(headers, "headers");
        this.callOptions = Checks.checkNotNull(callOptions, "callOptions");
    }
}
