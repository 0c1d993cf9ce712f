/*
 * Function object that clears the metrics listener on an LSCoreManagerWrapper by setting it to
 * null, then returns the Unit singleton. It holds no state, so the one shared INSTANCE serves
 * every caller.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class MetricsListenerReset extends FunctionBase implements ValueMapper4 {
    public static final MetricsListenerReset INSTANCE = new MetricsListenerReset();

    public MetricsListenerReset() {
        super(1);
    }

    @Override
    public final Object map(Object coreManager) {
        LSCoreManagerWrapper p1 = (LSCoreManagerWrapper) coreManager;
        Preconditions5.checkNotNullParameter(p1, "$this$postAndAddToDispose");
        p1.setMetricsListener(null);
        return UnitValue2.INSTANCE;
    }
}
