/*
 * Turns a Number into a DeviceClass by ordinal, using intValue, so 2.7 is treated as 2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.DeviceClass;

public final class DeviceClassMapper implements ValueMapper2 {

    public static final DeviceClassMapper INSTANCE = new DeviceClassMapper();

    @Override
    public final Object apply(Object value) {
        int intValue = ((Number) value).intValue();
        ConfigEntry entry = DeviceClassDefaults.ENTRY;
        // Ordinals outside the known range fall back to LOW_END.
        DeviceClass deviceClass = DeviceClass.LOW_END;
        if (intValue >= 0) {
            DeviceClass[] deviceClasses = DeviceClass.values();
            // The length check keeps the index in range. With three DeviceClass constants, 2 picks
            // the third and 3 keeps LOW_END. Input that is not a Number throws ClassCastException.
            if (deviceClasses.length >= intValue + 1) {
                deviceClass = deviceClasses[intValue];
            }
        }
        return deviceClass;
    }

}
