/*
 * Maps the session variants to wire numbers and back. The only real variant has number 0, and
 * UNRECOGNIZED marks other numbers.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Variant of the camera kit a session runs.
 */
public enum CameraKitVariant {
    CAMERA_KIT_VARIANT_PARTNER(0),
    UNRECOGNIZED(-1),
    ;

    private final int value;

    CameraKitVariant(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // UNRECOGNIZED's -1 is only a marker, so asking for it throws.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static CameraKitVariant forNumber(int value) {
        for (CameraKitVariant item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Numbers with no match, such as 1, give null. forNumber(-1) returns UNRECOGNIZED because
        // it is scanned like the rest.
        return null;
    }
}
