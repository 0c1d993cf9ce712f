/*
 * Parse exception with a fixed message, thrown when a tag's wire type is invalid.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InvalidWireTypeException extends ProtoParseException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
