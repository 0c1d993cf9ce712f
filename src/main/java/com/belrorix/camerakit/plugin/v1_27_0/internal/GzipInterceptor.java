/*
 * Call interceptor that asks for gzip compression only on methods found in gzipMethods. Every
 * call, compressed or not, is created by the next holder and wrapped in a ProxyAdapter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public final class GzipInterceptor implements CallInterceptor {
    public final Set gzipMethods;

    public GzipInterceptor(Set set) {
        this.gzipMethods = set;
    }

    @Override
    public final ProgressListener intercept(MethodDescriptor methodDescriptor, CallOptions callOptions, ApplicationInfoHolder applicationInfoHolder) {
        Preconditions5.checkNotNullParameter(methodDescriptor, "method");
        Preconditions5.checkNotNullParameter(callOptions, "callOptions");
        Preconditions5.checkNotNullParameter(applicationInfoHolder, "next");
        // Membership goes by the set's contains, so the descriptor's equality decides. On a match,
        // a new CallOptions is built from a builder and only that one is passed on.
        if (this.gzipMethods.contains(methodDescriptor)) {
            CallOptionsBuilder builder = CallOptions.toBuilder(callOptions);
            builder.compressorName = "gzip";
            callOptions = new CallOptions(builder);
        }
        return new ProxyAdapter(applicationInfoHolder.newCall(methodDescriptor, callOptions));
    }
}
