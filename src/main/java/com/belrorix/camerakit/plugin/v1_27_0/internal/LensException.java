/*
 * Exception built from a message and a cause; the superclass receives the cause and 0 before
 * either argument is null-checked.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensException extends BaseException {

    public LensException(String message, Throwable throwable) {
        super(throwable, 0);
        Preconditions3.checkNotNullParameter(throwable, "throwable");
        Preconditions3.checkNotNullParameter(message, "message");
    }
}
