/*
 * Unchecked exception for session failures, with or without a message.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionException extends RuntimeException {
    public SessionException(String message) {
        super(message);
    }

    public SessionException() {
    }
}
