/*
 * IOException carrying a retry flag and an integer error code alongside its message and cause.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public class RetryableIOException extends IOException {

    /**
     * Builds an instance marked retryable with error code 1, wrapping the given runtime exception
     * as the cause.
     */
    public static RetryableIOException create(String message, RuntimeException e) {
        return new RetryableIOException(message, e, /* retryable= */ true, /* errorCode= */ 1);
    }

    public final boolean retryable;

    public final int errorCode;

    public RetryableIOException(
            String message, RuntimeException cause, boolean retryable, int errorCode) {
        super(message, cause);
        this.retryable = retryable;
        this.errorCode = errorCode;
    }
}
