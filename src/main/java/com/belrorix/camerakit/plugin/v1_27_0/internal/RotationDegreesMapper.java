package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RotationDegreesMapper implements Function12 {
    public static final RotationDegreesMapper INSTANCE = new RotationDegreesMapper();

    // Snaps an orientation angle to a rotation in degrees, or -1 when it lies between the snap ranges.
    public final Object map(Object obj) {
        int intValue = ((Number) obj).intValue();
        int i = 90;
        // Each snap range spans about 10 degrees on either side of a quarter turn. For example, 5
        // and 355 give 0, 95 gives 270, 185 gives 180 and 275 keeps the default 90, while 45, 361
        // or any negative value give -1.
        if ((intValue >= 0 && intValue < 11) || (350 <= intValue && intValue < 361)) {
            i = 0;
        } else if (80 <= intValue && intValue < 101) {
            i = 270;
        } else if (170 <= intValue && intValue < 191) {
            i = 180;
        } else if (260 > intValue || intValue >= 281) {
            i = -1;
        }
        return Integer.valueOf(i);
    }
}
