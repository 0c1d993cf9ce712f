/*
 * Immutable pair of an IOException and an integer error code, both set only in the constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class IoErrorResult {
    public final IOException ioException;
    public final int errorCode;

    public IoErrorResult(IOException ioException, int errorCode) {
        this.ioException = ioException;
        this.errorCode = errorCode;
    }
}
