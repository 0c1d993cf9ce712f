/*
 * Maps each camera a capture can come from to its wire number and back. UNRECOGNIZED marks numbers
 * that have no constant of their own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Camera a capture was taken with.
 */
public enum CameraKitCameraType {
    CAMERA_KIT_CAMERA_TYPE_UNKNOWN(0),
    CAMERA_KIT_CAMERA_TYPE_FRONT(1),
    CAMERA_KIT_CAMERA_TYPE_BACK(2),
    UNRECOGNIZED(-1),
    ;

    private final int value;

    CameraKitCameraType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        // UNRECOGNIZED keeps -1 only as a marker, so asking for its number throws instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static CameraKitCameraType forNumber(int value) {
        for (CameraKitCameraType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // A number with no match, such as 7, gives null rather than UNRECOGNIZED. Because
        // UNRECOGNIZED is scanned like the rest, forNumber(-1) returns it.
        return null;
    }
}
