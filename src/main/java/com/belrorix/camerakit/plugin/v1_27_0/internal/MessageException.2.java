package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MessageException extends BaseException {
    public final String message;

    public MessageException(String message) {
        super(message, 0);
        this.message = message;
    }

    /**
     * Returns the message captured in the constructor, which may be null.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }
}
