/*
 * The static retryDelayMillis decides from the exception's type and its cause chain; the
 * constructors hold no state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.FileNotFoundException;

/**
 * Computes the delay before retrying a failed load.
 */
public final class RetryDelayPolicy {
    public RetryDelayPolicy() {
        this(0);
    }

    /**
     * Returns the retry delay in milliseconds, or -9223372036854775807L when the error is not retried.
     */
    public static long retryDelayMillis(IoErrorResult errorInfo) {
        Throwable cause = errorInfo.ioException;
        // Any of these four exception types goes straight to the no-retry value.
        if (!(cause instanceof RetryableIOException) && !(cause instanceof FileNotFoundException)
                && !(cause instanceof CleartextNotPermittedException) && !(cause instanceof UnexpectedIOException)) {
            int defaultCode = ProxyErrorException.DEFAULT_ERROR_CODE;
            boolean targetErrorCodeFound;
            // Walks the cause chain: a ProxyErrorException with code 2008 anywhere in it also
            // means no retry. A null exception leaves the loop at once and so gets a delay.
            while (true) {
                if (cause == null) {
                    targetErrorCodeFound = false;
                    break;
                }
                if (cause instanceof ProxyErrorException && ((ProxyErrorException) cause).errorCode == 2008) {
                    targetErrorCodeFound = true;
                    break;
                }
                cause = cause.getCause();
            }
            if (!targetErrorCodeFound) {
                // The delay grows by 1000 ms per unit of errorCode above 1, capped at 5000:
                // errorCode 1 gives 0, 3 gives 2000, and 7 gives 5000.
                return Math.min((errorInfo.errorCode - 1) * 1000, 5000);
            }
        }
        return -9223372036854775807L;
    }

    public RetryDelayPolicy(int unused) {
    }
}
