/*
 * Runs a wrapped action against an LSCoreManagerWrapper only while the shared CodecHost has not
 * been released, and returns the unit value either way.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ConditionalWrapperAction extends FunctionBase implements ValueMapper4 {
    public final CodecHost config;
    public final ValueMapper4 action;

    public ConditionalWrapperAction(CodecHost lookupConfig, ValueMapper4 action) {
        super(1);
        this.config = lookupConfig;
        this.action = action;
    }

    @Override
    public final Object invoke(Object lsCoreManagerWrapper) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) lsCoreManagerWrapper;
        Preconditions5.checkNotNullParameter(wrapper, "$this$null");
        // Once config.released is true the action is skipped, and the caller still gets
        // UnitValue2, so it cannot tell whether the action ran.
        if (!this.config.released) {
            this.action.invoke(wrapper);
        }
        return UnitValue2.INSTANCE;
    }
}
