package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A transport that opens client streams for calls; its type descriptor names it in logs.
 */
public interface ListenerHost {
    TypeDescriptor getTypeDescriptor();

    Channel newStream(MethodDescriptor method, Metadata headers, CallOptions callOptions, ProgressListener2[] tracers);
}
