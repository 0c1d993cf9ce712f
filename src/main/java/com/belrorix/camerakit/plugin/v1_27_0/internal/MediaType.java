/*
 * Enumerates media type codes with their numeric values; UNRECOGNIZED carries -1 and exposes no
 * number.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum MediaType implements Countable {
    CAMERA_KIT_MEDIA_TYPE_UNKNOWN(0),
    CAMERA_KIT_MEDIA_TYPE_IMAGE(1),
    CAMERA_KIT_MEDIA_TYPE_VIDEO(2),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_KIT_MEDIA_TYPE_IMAGE_VALUE = 1;
    public static final int CAMERA_KIT_MEDIA_TYPE_UNKNOWN_VALUE = 0;
    public static final int CAMERA_KIT_MEDIA_TYPE_VIDEO_VALUE = 2;
    private static final ErrorListener internalValueMap = new MediaTypeValueMap();
    private final int value;

    private MediaType(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        // Example: CAMERA_KIT_MEDIA_TYPE_VIDEO returns 2, while UNRECOGNIZED throws
        // IllegalArgumentException instead of exposing -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
