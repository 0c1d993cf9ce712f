/*
 * Call interceptor that lets the next stage create the call with the same method and options. It
 * wraps the resulting call in a ResponseListenerWrapper that applies the stored response mapper.
 * The method, the options and next must all be non-null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClientCallInterceptor implements CallInterceptor {
    public final Function12 mapper;

    public ClientCallInterceptor(Function12 responseMapper) {
        this.mapper = responseMapper;
    }

    @Override
    public final ProgressListener intercept(MethodDescriptor method, CallOptions callOptions, ApplicationInfoHolder next) {
        Preconditions5.checkParameterIsNotNull(method, "method");
        Preconditions5.checkParameterIsNotNull(callOptions, "callOptions");
        Preconditions5.checkParameterIsNotNull(next, "next");
        // The underlying call is created first, and the wrapper then applies the mapper on top of
        // it.
        return new ResponseListenerWrapper(this.mapper, next.newCall(method, callOptions));
    }
}
