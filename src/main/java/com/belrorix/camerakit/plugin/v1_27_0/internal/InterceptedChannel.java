package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InterceptedChannel extends ClientCallHandler {
    public final ClientCallHandler channel;
    public final ClientInterceptor interceptor;

    public InterceptedChannel(ClientCallHandler channel, ClientInterceptor interceptor) {
        this.channel = channel;
        this.interceptor = (ClientInterceptor) Checks.b(interceptor, "interceptor");
    }

    @Override
    public final ClientCall newCall(MethodDescriptor methodDescriptor, CallOptions callOptions) {
        return this.interceptor.intercept(methodDescriptor, callOptions, this.channel);
    }

    @Override
    public final String authority() {
        return this.channel.authority();
    }
}
