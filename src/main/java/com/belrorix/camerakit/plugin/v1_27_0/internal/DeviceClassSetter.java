/*
 * Function of one argument that applies the stored DeviceClass to a given LSCoreManagerWrapper and
 * returns UnitValue2.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.DeviceClass;
import com.looksery.sdk.LSCoreManagerWrapper;

public final class DeviceClassSetter extends FunctionBase implements ValueMapper4 {
    public final DeviceClass deviceClass;

    public DeviceClassSetter(DeviceClass dc) {
        super(1);
        deviceClass = dc;
    }

    @Override
    public final Object map(Object value) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) value;
        // A null wrapper is rejected by name before setDeviceClass is called.
        Preconditions5.checkNotNullParameter(wrapper, "$this$postAndAddToDispose");
        wrapper.setDeviceClass(deviceClass);
        return UnitValue2.INSTANCE;
    }
}
