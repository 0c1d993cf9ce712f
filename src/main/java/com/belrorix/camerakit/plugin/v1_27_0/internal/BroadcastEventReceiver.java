/*
 * On each broadcast, subscribes to the record dumper's batches, switching every batch into a
 * completable built by ContextTimeMapper from the clock and the receiving context. The
 * subscription is written into the shared AtomicDisposable2's disposableRef through
 * DisposableHelper.set, so each broadcast puts its own subscription in that one slot.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BroadcastEventReceiver extends BroadcastReceiver {
    public final AtomicDisposable2 disposable;
    public final DiagnosticsRecordDumper recordDumper;
    public final Clock clock;

    public BroadcastEventReceiver(AtomicDisposable2 atomicDisposable, DiagnosticsRecordDumper recordDumper, Clock clock) {
        this.disposable = atomicDisposable;
        this.recordDumper = recordDumper;
        this.clock = clock;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Intrinsics2.checkNotNullParameter(ctx, "context");
        Intrinsics2.checkNotNullParameter(intent, "intent");
        AtomicDisposable2 disposable = this.disposable;
        Disposable2 subscription = this.recordDumper.batches
                .switchMapCompletable(new ContextTimeMapper(this.clock, ctx))
                .subscribe();
        DisposableHelper.set(disposable.disposableRef, subscription);
    }
}
