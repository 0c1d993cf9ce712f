/*
 * Channel wrapper that sends every call through an interceptor: newCall passes the method, the
 * options and the wrapped channel to the interceptor and returns its result, while getName reports
 * the wrapped channel's name.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InterceptedChannel extends ApplicationInfoHolder {
    public final ApplicationInfoHolder channel;
    public final CallInterceptor interceptor;

    public InterceptedChannel(ApplicationInfoHolder channel, CallInterceptor interceptor) {
        this.channel = channel;
        this.interceptor = Checks.b(interceptor, "interceptor");
    }

    @Override
    public final ProgressListener newCall(MethodDescriptor methodDescriptor, CallOptions callOptions) {
        return this.interceptor.intercept(methodDescriptor, callOptions, this.channel);
    }

    @Override
    public final String getName() {
        return this.channel.getName();
    }
}
