/*
 * Captures a registry, a string and two long values when built. Each accept call first passes the
 * incoming value to ResultChecks.check, then calls DelayScheduler.schedule with those four
 * captured values and a trailing null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final /* synthetic */ class ActionConsumer2 implements ValueConsumer2 {
    public final /* synthetic */ ConcurrentRegistry f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ long f$3;

    public /* synthetic */ ActionConsumer2(ConcurrentRegistry onClickListener, String onLongClickListener, long j, long j2) {
        this.f$0 = onClickListener;
        this.f$1 = onLongClickListener;
        this.f$2 = j;
        this.f$3 = j2;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueConsumer2
    public final void accept(Object obj) {
        ResultChecks.check(obj);
        DelayScheduler.schedule(this.f$0, this.f$1, this.f$2, this.f$3, null);
    }
}
