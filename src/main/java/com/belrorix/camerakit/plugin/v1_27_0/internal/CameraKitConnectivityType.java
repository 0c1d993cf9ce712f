/*
 * Connectivity categories with fixed numbers 0 to 4, plus UNRECOGNIZED for numbers outside that
 * set; the *_VALUE constants repeat those numbers as compile-time ints.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum CameraKitConnectivityType implements Countable {
    CAMERA_KIT_CONNECTIVITY_TYPE_UNKNOWN(0),
    CAMERA_KIT_CONNECTIVITY_TYPE_WIFI(1),
    CAMERA_KIT_CONNECTIVITY_TYPE_MOBILE(2),
    CAMERA_KIT_CONNECTIVITY_TYPE_UNREACHABLE(3),
    CAMERA_KIT_CONNECTIVITY_TYPE_BLUETOOTH(4),
    UNRECOGNIZED(-1),
    ;

    public static final int CAMERA_KIT_CONNECTIVITY_TYPE_BLUETOOTH_VALUE = 4;
    public static final int CAMERA_KIT_CONNECTIVITY_TYPE_MOBILE_VALUE = 2;
    public static final int CAMERA_KIT_CONNECTIVITY_TYPE_UNKNOWN_VALUE = 0;
    public static final int CAMERA_KIT_CONNECTIVITY_TYPE_UNREACHABLE_VALUE = 3;
    public static final int CAMERA_KIT_CONNECTIVITY_TYPE_WIFI_VALUE = 1;

    private static final EventMarker3 internalValueMap = new ConnectivityTypeValueMap();

    private final int value;

    CameraKitConnectivityType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stores -1 but has no usable number, so asking for it throws instead of
        // returning -1; WIFI, for example, returns 1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return value;
        }
    }
}
