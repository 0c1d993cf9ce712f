/*
 * Function applied to an LSCoreManagerWrapper that wraps the stored HintProcessor in a
 * HintsListenerAdapter, logs the adapter and installs it as the wrapper's hints listener.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class HintsListenerSetter extends FunctionBase implements ValueMapper4 {
    public final HintProcessor hintProcessor;

    public HintsListenerSetter(HintProcessor hintProcessor) {
        super(1);
        this.hintProcessor = hintProcessor;
    }

    @Override
    public final Object map(Object lsCoreManagerWrapper) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) lsCoreManagerWrapper;
        Preconditions5.checkParameter(lSCoreManagerWrapper, "$this$postAndAddToDispose");
        // Each map call builds a new adapter around the same processor, so the logged object
        // differs from call to call.
        HintsListenerAdapter listener = new HintsListenerAdapter(this.hintProcessor);
        AbuseMonitoringLogger.dispatcher.debug("DefaultHintProcessor", "setHintsListener, hintListener: [" + listener + "]");
        lSCoreManagerWrapper.setHintsListener(listener);
        // UnitValue2.INSTANCE is returned because the call is made only for its effect on the
        // wrapper.
        return UnitValue2.INSTANCE;
    }
}
