/*
 * Zero-argument function that builds a HandlerScheduler2 from the audio component's lazily held
 * Handler and its owner ListWrapper. Each invoke call creates a new scheduler around those two
 * values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

public final class HandlerSupplier extends Lambda implements Function02 {
    public final SchedulerProvider3 audioComponent;

    public HandlerSupplier(SchedulerProvider3 audioComponent) {
        super(0);
        this.audioComponent = audioComponent;
    }

    @Override
    public final Object invoke() {
        Handler handler = (Handler) this.audioComponent.noopLazy.getValue();
        ListWrapper callsite = this.audioComponent.owner;
        Intrinsics2.checkNotNullParameter(handler, "<this>");
        Intrinsics2.checkNotNullParameter(callsite, "callsite");
        return new HandlerScheduler2(handler, callsite);
    }
}
