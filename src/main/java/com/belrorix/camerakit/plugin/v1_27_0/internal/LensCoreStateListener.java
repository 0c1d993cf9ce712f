package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Run on the lens core's thread once the core is there: publishes the core's filter state to the
 * manager's state stream, the empty state when no effect is applied, and hands the core the
 * reporter of its effects' lifecycle.
 */
public final class LensCoreStateListener extends FunctionBase implements ValueMapper4 {
    public final FilterManager filterManager;

    public LensCoreStateListener(FilterManager filterManager) {
        super(1);
        this.filterManager = filterManager;
    }

    @Override
    public final Object map(Object value) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) value;
        Preconditions5.checkNotNullParameter(wrapper, "$this$postAndAddToDispose");
        wrapper.setEffectLifecycleListener(new FilterLifecycleReporter(this.filterManager));
        if (!wrapper.hasComplexEffect()) {
            this.filterManager.stateSubject.onNext(ZeroArityFunction.INSTANCE);
        }
        return UnitValue2.INSTANCE;
    }
}
