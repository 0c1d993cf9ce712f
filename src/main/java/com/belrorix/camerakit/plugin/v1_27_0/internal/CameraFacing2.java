/*
 * Maps the preferred camera of a lens to and from its wire number, with UNRECOGNIZED for values
 * outside the known ones.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Camera a lens prefers, as given in its manifest.
 */
public enum CameraFacing2 {
    CAMERA_FACING_UNSET(0),
    CAMERA_FACING_FRONT(1),
    CAMERA_FACING_BACK(2),
    UNRECOGNIZED(-1),
    ;

    private final int value;

    CameraFacing2(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static CameraFacing2 forNumber(int value) {
        for (CameraFacing2 item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        // Numbers with no constant yield null; -1 returns UNRECOGNIZED, since that is its stored
        // value.
        return null;
    }
}
