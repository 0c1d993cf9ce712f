/*
 * Defines the unchecked exception raised when bytes fail to decode as a protocol message, plus
 * factory methods for the common decode failures.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Thrown when bytes do not decode as the expected protocol message.
 */
public class ProtoParseException extends RuntimeException {
    public ProtoParseException(String message) {
        super(message);
    }

    public ProtoParseException(Exception cause) {
        // The cause's message becomes this exception's message, and the cause is kept so its stack
        // trace is preserved.
        super(cause.getMessage(), cause);
    }

    public static ProtoParseException truncatedMessage() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static InvalidWireTypeException invalidWireType() {
        return new InvalidWireTypeException();
    }

    public static ProtoParseException parseFailure() {
        return new ProtoParseException("Failed to parse the message.");
    }
}
