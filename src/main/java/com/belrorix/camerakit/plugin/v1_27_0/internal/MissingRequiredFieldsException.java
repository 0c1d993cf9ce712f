/*
 * Unchecked exception with a fixed message for a message that lacks required fields when the exact
 * fields could not be determined.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MissingRequiredFieldsException extends RuntimeException {
    public MissingRequiredFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not "
                + "determine which fields were missing).");
    }
}
