/*
 * Abstract checked exception carrying a message and cause plus an integer error code and a long
 * timestamp, both fixed at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseIoException extends Exception {

    public final int errorCode;

    public final long timestamp;

    static {
        // Loading the class constructs one EmptySubscriber and keeps no reference to it.
        new EmptySubscriber();
    }

    public BaseIoException(String subExceptionName, Throwable descriptorForType, int tosOrdinal, long activeContentTimeMillis) {
        super(subExceptionName, descriptorForType);
        errorCode = tosOrdinal;
        timestamp = activeContentTimeMillis;
    }

}
