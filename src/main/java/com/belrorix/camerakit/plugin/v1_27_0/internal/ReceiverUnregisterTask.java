/*
 * Teardown action that unregisters a broadcast receiver from its Context and then disposes
 * whatever the shared AtomicDisposable2 holds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

public final class ReceiverUnregisterTask implements Action3 {
    public final Context context;
    public final BroadcastEventReceiver receiver;
    public final AtomicDisposable2 holder;

    public ReceiverUnregisterTask(Context context, BroadcastEventReceiver receiver, AtomicDisposable2 atomicDisposable) {
        this.context = context;
        this.receiver = receiver;
        this.holder = atomicDisposable;
    }

    @Override
    public final void run() {
        // Unregistering comes first. unregisterReceiver throws IllegalArgumentException for a
        // receiver that is not registered, and in that case the dispose step is not reached.
        this.context.unregisterReceiver(this.receiver);
        DisposableHelper.dispose(this.holder.disposableRef);
    }
}
