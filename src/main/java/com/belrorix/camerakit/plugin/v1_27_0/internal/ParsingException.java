package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.text.ParseException;

/**
 * Generic error of parsing.
 */
public final class ParsingException extends CameraKitException3 {

    /**
     * Creates exception instance with details.
     *
     * @param details exception details
     */
    public ParsingException(String details) {
        // Each constructor passes its arguments on to CameraKitException3 unchanged.
        super(details);
    }

    /**
     * Creates exception instance that wraps an existing exception.
     *
     * @param cause exception cause
     */
    public ParsingException(Exception cause) {
        super(cause);
    }

    /**
     * Creates exception with human-friendly description and detailed cause exception.
     *
     * @param description human friendly description
     * @param cause       exception cause
     */
    public ParsingException(String description, ParseException cause) {
        // The cause here is limited to ParseException.
        super(description, cause);
    }
}
