/*
 * Hook that, given a method, its call options and the next handler, returns the call to use.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface CallInterceptor {
    ProgressListener intercept(MethodDescriptor method, CallOptions callOptions, ApplicationInfoHolder next);
}
