/*
 * Exception built by passing the ErrorCause and code 0 to CodedException; both arguments are
 * null-checked after that call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WrappedException extends CodedException {
    public WrappedException(String message, ErrorCause throwable) {
        super(throwable, 0);
        Intrinsics.checkNotNull(throwable, "throwable");
        Intrinsics.checkNotNull(message, "message");
    }
}
