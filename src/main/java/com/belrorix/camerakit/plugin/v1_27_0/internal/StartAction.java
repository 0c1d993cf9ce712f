/*
 * Function reference to start() on a FrameProcessor: invoking it starts the bound receiver and
 * returns UnitValue.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class StartAction extends FunctionReference implements Function0 {
    public StartAction(FrameProcessor delegate) {
        super(0, delegate, FrameProcessor.class, "start", "start()V", 0);
    }

    @Override
    public final Object invoke() {
        ((FrameProcessor) this.receiver).start();
        return UnitValue.INSTANCE;
    }
}
