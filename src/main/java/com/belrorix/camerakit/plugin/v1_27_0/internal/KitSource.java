/*
 * Enum of event sources, each tied to a wire number. UNRECOGNIZED has value -1 and cannot report a
 * number.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Product an event was recorded by.
 */
public enum KitSource {
    CAMERA_KIT(0),
    UNRECOGNIZED(-1),
    ;

    private final int value;

    KitSource(int value) {
        this.value = value;
    }

    public final int getNumber() {
        // UNRECOGNIZED cannot be written, so asking for its number throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Linear scan over values(). forNumber(0) returns CAMERA_KIT, forNumber(-1) returns
     * UNRECOGNIZED, and any other number returns null.
     */
    public static KitSource forNumber(int value) {
        for (KitSource item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
