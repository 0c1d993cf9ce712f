/*
 * Exception that wraps an exception, a message, or a message with a SecurityException cause, and
 * passes each to CameraKitException3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessingException2
        extends CameraKitException3 {

    public ProcessingException2(Exception exception) {
        super(exception);
    }

    public ProcessingException2(String message) {
        super(message);
    }

    public ProcessingException2(String message, SecurityException e) {
        super(message, e);
    }

}
