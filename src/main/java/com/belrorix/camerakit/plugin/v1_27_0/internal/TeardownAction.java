/*
 * Callback that releases the owning experiment session's processor if one is set and returns the
 * unit value; with no processor it only returns.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class TeardownAction extends Lambda2 implements Function0<Object> {
    public final ExperimentSession owner;

    public TeardownAction(ExperimentSession experimentSession) {
        super(0);
        this.owner = experimentSession;
    }

    public final Object invoke() {
        ProcessorBase processorBase = this.owner.processor;
        if (processorBase != null) {
            processorBase.release();
        }
        return UnitValue.INSTANCE;
    }
}
