/*
 * Enumerates connectivity kinds as protocol enum values with wire numbers 0 to 4. UNRECOGNIZED
 * carries -1 and stands for any number outside that set. The *_VALUE constants repeat the numbers
 * as compile-time ints for use in switches and comparisons.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ConnectivityType implements Countable {
    CONNECTIVITY_TYPE_UNSET(0),
    CONNECTIVITY_TYPE_WIFI(1),
    CONNECTIVITY_TYPE_MOBILE(2),
    CONNECTIVITY_TYPE_UNREACHABLE(3),
    CONNECTIVITY_TYPE_BLUETOOTH(4),
    UNRECOGNIZED(-1);

    public static final int CONNECTIVITY_TYPE_BLUETOOTH_VALUE = 4;
    public static final int CONNECTIVITY_TYPE_MOBILE_VALUE = 2;
    public static final int CONNECTIVITY_TYPE_UNREACHABLE_VALUE = 3;
    public static final int CONNECTIVITY_TYPE_UNSET_VALUE = 0;
    public static final int CONNECTIVITY_TYPE_WIFI_VALUE = 1;
    private static final ErrorListener internalValueMap = new NoOpErrorListener();
    private final int value;

    ConnectivityType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for it throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
