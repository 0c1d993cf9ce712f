/*
 * Enumerates response codes, each paired with a fixed integer; UNRECOGNIZED carries -1 and refuses
 * getNumber, so only listed codes report a number.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ResponseCode implements Countable {
    RESPONSE_CODE_UNSET(0),
    SUCCESS(1),
    REDIRECTED(2),
    BAD_REQUEST(3),
    ACCESS_DENIED(4),
    NOT_FOUND(5),
    TIMEOUT(6),
    REQUEST_TOO_LARGE(7),
    SERVER_ERROR(8),
    CANCELLED(9),
    PROXY_ERROR(10),
    UNRECOGNIZED(-1);

    /**
     * These constants repeat the numbers given to the entries above so they can be used as
     * constant case labels; keep both in step when adding a code.
     */
    public static final int ACCESS_DENIED_VALUE = 4;
    public static final int BAD_REQUEST_VALUE = 3;
    public static final int CANCELLED_VALUE = 9;
    public static final int NOT_FOUND_VALUE = 5;
    public static final int PROXY_ERROR_VALUE = 10;
    public static final int REDIRECTED_VALUE = 2;
    public static final int REQUEST_TOO_LARGE_VALUE = 7;
    public static final int RESPONSE_CODE_UNSET_VALUE = 0;
    public static final int SERVER_ERROR_VALUE = 8;
    public static final int SUCCESS_VALUE = 1;
    public static final int TIMEOUT_VALUE = 6;
    private static final EventMarker3 internalValueMap = new ResponseCodeMap();
    private final int value;

    private ResponseCode(int protoValue) {
        this.value = protoValue;
    }

    @Override
    public final int getNumber() {
        // Example: SUCCESS.getNumber() returns 1, while UNRECOGNIZED.getNumber() throws instead of
        // exposing -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value."
            );
        }
        return this.value;
    }
}
