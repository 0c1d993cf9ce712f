package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

public final class HandlerSupplier extends Lambda implements Function02 {
    public final AudioComponent audioComponent;

    public HandlerSupplier(AudioComponent audioComponent) {
        super(0);
        this.audioComponent = audioComponent;
    }

    @Override
    public final Object invoke() {
        Handler handler = (Handler) this.audioComponent.noopLazy.getValue();
        Callsite callsite = this.audioComponent.owner;
        SchedulerDefaults defaults = SchedulersKt.DEFAULTS;
        Intrinsics2.checkNotNullParameter(handler, "<this>");
        Intrinsics2.checkNotNullParameter(callsite, "callsite");
        return new ThreadPool(handler, callsite);
    }
}
