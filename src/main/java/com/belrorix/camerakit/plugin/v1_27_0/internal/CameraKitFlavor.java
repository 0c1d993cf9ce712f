/*
 * Defines the flavor constants, each holding a fixed integer number that getNumber returns.
 * UNRECOGNIZED holds -1 but throws instead of returning a number.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum CameraKitFlavor implements Countable {
    CAMERA_KIT_FLAVOR_UNKNOWN(0),
    CAMERA_KIT_FLAVOR_DEBUG(1),
    CAMERA_KIT_FLAVOR_RELEASE(2),
    UNRECOGNIZED(-1);

    /**
     * The _VALUE constants repeat the numbers of the three known constants as compile-time ints,
     * so they can be used as switch case labels.
     */
    public static final int CAMERA_KIT_FLAVOR_DEBUG_VALUE = 1;
    public static final int CAMERA_KIT_FLAVOR_RELEASE_VALUE = 2;
    public static final int CAMERA_KIT_FLAVOR_UNKNOWN_VALUE = 0;
    private static final EventMarker3 internalValueMap;
    private final int value;

    static
     {
        internalValueMap = new NoopDisposable();
    }

    private CameraKitFlavor(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED fails this test, so it is the only constant whose getNumber throws
        // IllegalArgumentException rather than returning its -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
