/*
 * Function reference bound to a Stoppable. Each invoke calls its stop() and boxes the boolean
 * result, so callers receive a Boolean object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class StopReference extends FunctionReference implements Function0 {
    public StopReference(Stoppable stoppable) {
        super(0, stoppable, Stoppable.class, "stop", "stop()Z", 0);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function0
    public final Object invoke() {
        return Boolean.valueOf(((Stoppable) this.receiver).stop());
    }
}
