package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Creates {@linkplain ProgressListener calls} for a method and its call options.
 */
public abstract class ApplicationInfoHolder {

    /**
     * @return the name of this {@link ApplicationInfoHolder}.
     */
    public abstract String getName();

    /**
     * Creates a new {@link ProgressListener} to send a request on.
     *
     * @param methodDescriptor The descriptor for the method that this call is associated with.
     * @param callOptions The options this call is associated with.
     * @return A progress listener to send a request on.
     */
    public abstract ProgressListener newCall(
            MethodDescriptor methodDescriptor,
            CallOptions callOptions);
}
