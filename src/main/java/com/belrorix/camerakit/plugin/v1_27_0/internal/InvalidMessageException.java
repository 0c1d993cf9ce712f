/*
 * Builds a NamedSource from a required message, always passing 0 as the second argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InvalidMessageException extends NamedSource {

    public InvalidMessageException(String message) {
        super(message, 0);
        Preconditions3.checkNotNull(message, "message");
    }
}
