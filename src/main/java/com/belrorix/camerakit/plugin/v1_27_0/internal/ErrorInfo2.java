/*
 * Carries the status of a remote call as a code, an optional description and an optional cause,
 * with shared constants for the common codes. fromBytes turns trailer bytes into a status, the
 * with* methods add detail, and describe, toString and asRuntimeException turn a status into text
 * or an exception.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.StandardCharsets;

/**
 * The outcome of a remote call: a status code, an optional description and an optional cause.
 * Instances are immutable; the with* methods return changed copies.
 */
public final class ErrorInfo2 {
    /**
     * These constants are plain codes with a null description and a null cause; callers add detail
     * through withDescription or withCause.
     */
    public static final ErrorInfo2 OK = new ErrorInfo2(Serializer.OK, null, null);
    public static final ErrorInfo2 CANCELLED = new ErrorInfo2(Serializer.CANCELLED, null, null);
    public static final ErrorInfo2 UNKNOWN = new ErrorInfo2(Serializer.UNKNOWN, null, null);
    public static final ErrorInfo2 DEADLINE_EXCEEDED = new ErrorInfo2(Serializer.DEADLINE_EXCEEDED, null, null);
    public static final ErrorInfo2 NOT_FOUND = new ErrorInfo2(Serializer.NOT_FOUND, null, null);
    public static final ErrorInfo2 INTERNAL = new ErrorInfo2(Serializer.INTERNAL, null, null);
    public static final ErrorInfo2 UNAVAILABLE = new ErrorInfo2(Serializer.UNAVAILABLE, null, null);
    public static final ErrorInfo2 UNAUTHENTICATED = new ErrorInfo2(Serializer.UNAUTHENTICATED, null, null);

    public final Serializer code;
    public final String description;
    public final Throwable cause;

    public ErrorInfo2(Serializer code, String description, Throwable cause) {
        this.code = Checks.checkNotNull(code, "code");
        this.description = description;
        this.cause = cause;
    }

    public static ErrorInfo2 fromCode(Serializer code) {
        return new ErrorInfo2(code, null, null);
    }

    /** Parses the ASCII code value of a grpc-status trailer. */
    public static ErrorInfo2 fromBytes(byte[] bytes) {
        // For example, the bytes of "14" give the text "14", which parseInt turns into 14 before
        // Serializer.forValue maps it to a code.
        String text = new String(bytes, StandardCharsets.US_ASCII);
        try {
            return fromCode(Serializer.forValue(Integer.parseInt(text)));
        } catch (NumberFormatException e) {
            // Text that is not a decimal int, or that overflows one, throws NumberFormatException;
            // for example "x" becomes UNKNOWN with the description "Unknown code x".
            return UNKNOWN.withDescription("Unknown code " + text);
        }
    }

    /** The message of an exception carrying this status: the code, then the description if any. */
    public static String describe(ErrorInfo2 status) {
        // For example, NOT_FOUND with the description "missing" gives the code's string form
        // followed by ": missing".
        return status.description == null ? status.code.toString() : status.code + ": " + status.description;
    }

    public final ErrorInfo2 withDescription(String description) {
        // If the description is unchanged this same instance is returned and nothing is allocated;
        // otherwise the code and cause are copied.
        return NullSafeEquals.equal(this.description, description) ? this : new ErrorInfo2(code, description, cause);
    }

    public final ErrorInfo2 withCause(Throwable cause) {
        // If the cause is unchanged this same instance is returned; otherwise the code and
        // description are copied.
        return NullSafeEquals.equal(this.cause, cause) ? this : new ErrorInfo2(code, description, cause);
    }

    public final boolean isOk() {
        return code == Serializer.OK;
    }

    public final Throwable getThrowable() {
        return cause;
    }

    /**
     * Each call wraps this status in a new CallsiteException.
     */
    public final CallsiteException asRuntimeException() {
        return new CallsiteException(null, this);
    }

    @Override
    public final String toString() {
        return new ObjectDescriber(getClass().getSimpleName()).addField(code.name(), "code")
                .addField(description, "description").addField(cause, "cause").toString();
    }
}
