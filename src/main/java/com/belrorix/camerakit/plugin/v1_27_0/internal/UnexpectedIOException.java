/*
 * Wraps any throwable in an IOException; a cause IllegalStateException with message x gives
 * "Unexpected IllegalStateException: x".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class UnexpectedIOException extends IOException {

    public UnexpectedIOException(Throwable th) {
        super("Unexpected " + th.getClass().getSimpleName() + ": " + th.getMessage(), th);
    }
}
