/*
 * Exception carrying a message. A null message gives the parent the text "Empty message", while
 * getMessage still returns null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MessageException extends CodedException {
    public final String message;

    public MessageException(String message) {
        super(message != null ? message : "Empty message", 0);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
