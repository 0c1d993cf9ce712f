package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.StandardCharsets;

/**
 * The status codes of a remote call, with their wire values.
 */
public enum Serializer {
    OK(0),
    CANCELLED(1),
    UNKNOWN(2),
    INVALID_ARGUMENT(3),
    DEADLINE_EXCEEDED(4),
    NOT_FOUND(5),
    ALREADY_EXISTS(6),
    PERMISSION_DENIED(7),
    RESOURCE_EXHAUSTED(8),
    FAILED_PRECONDITION(9),
    ABORTED(10),
    OUT_OF_RANGE(11),
    UNIMPLEMENTED(12),
    INTERNAL(13),
    UNAVAILABLE(14),
    DATA_LOSS(15),
    UNAUTHENTICATED(16);

    private final int value;

    Serializer(int value) {
        this.value = value;
    }

    public final int value() {
        return value;
    }

    /** The code as sent in the grpc-status trailer: its decimal value in ASCII. */
    public static byte[] encode(Serializer code) {
        return Integer.toString(code.value).getBytes(StandardCharsets.US_ASCII);
    }

    /** The code of a wire value; values outside the known range give UNKNOWN. */
    public static Serializer forValue(int value) {
        Serializer[] codes = values();
        return value >= 0 && value < codes.length ? codes[value] : UNKNOWN;
    }
}
