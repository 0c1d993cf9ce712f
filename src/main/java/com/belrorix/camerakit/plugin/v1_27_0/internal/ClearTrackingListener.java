/*
 * Stateless one-argument function that detaches the tracking-data listener from an
 * LSCoreManagerWrapper and returns the unit value; the shared INSTANCE can serve every caller.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ClearTrackingListener extends FunctionBase implements ValueMapper4 {

    public static final ClearTrackingListener INSTANCE = new ClearTrackingListener();

    public ClearTrackingListener() {
        super(1);
    }

    @Override
    public final Object map(Object o) {
        // An argument of any other type fails here with ClassCastException, and a null one fails
        // the check on the next line.
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper)o;
        Intrinsics2.checkNotNullParameter(wrapper, "$this$postAndAddToDispose");
        wrapper.setTrackingDataListener(null);
        return UnitValue2.INSTANCE;
    }
}
