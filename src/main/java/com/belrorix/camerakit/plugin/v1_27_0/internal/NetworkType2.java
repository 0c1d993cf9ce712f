/*
 * Enumerates network kinds with fixed numeric codes, which getNumber returns.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum NetworkType2 implements Countable {
    UNSET(0),
    MOBILE(1),
    WIFI(2),
    UNREACHABLE(3),
    UNRECOGNIZED(-1);

    public static final int MOBILE_VALUE = 1;
    public static final int UNREACHABLE_VALUE = 3;
    public static final int UNSET_VALUE = 0;
    public static final int WIFI_VALUE = 2;
    private static final EventMarker3 internalValueMap = new EmptyMarker6();
    private final int value;

    NetworkType2(int value2) {
        this.value = value2;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 but has no number to report, so asking it for one throws
        // IllegalArgumentException.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
