/*
 * Intercepts call creation: the next handler in the chain creates the real call, and that call is
 * returned wrapped in an AuthHeadersRequest that carries this interceptor's channel, header name,
 * value supplier and clock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AuthInterceptor implements CallInterceptor {
    public final ApplicationInfo2 channel;
    public final String headerName;
    public final Function02 supplier;
    public final ValueProvider clock;

    public AuthInterceptor(ApplicationInfo2 channel, String headerName, HeaderValueSupplier supplier, LazyValue clock) {
        this.channel = channel;
        this.headerName = headerName;
        this.supplier = supplier;
        this.clock = clock;
    }

    @Override
    public final ProgressListener intercept(MethodDescriptor method, CallOptions callOptions, ApplicationInfoHolder next) {
        Intrinsics2.checkNotNullParameter(method, "method");
        Intrinsics2.checkNotNullParameter(callOptions, "callOptions");
        Intrinsics2.checkNotNullParameter(next, "next");
        // The underlying call is created first so the wrapper gets a live call to delegate to.
        ProgressListener call = next.newCall(method, callOptions);
        return new AuthHeadersRequest(this.channel, this.headerName, this.supplier, this.clock, call);
    }
}
