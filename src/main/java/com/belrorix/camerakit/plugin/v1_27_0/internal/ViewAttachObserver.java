/*
 * Attach-state listener that emits UnitValue2 to its subscriber when the view attaches, if
 * emitWhenAttached, or when it detaches otherwise. Disposing it unregisters it from the view.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public final class ViewAttachObserver extends DisposableBase implements View.OnAttachStateChangeListener {

    public final View view;
    public final boolean emitWhenAttached;
    public final Subscriber2 observer;

    public ViewAttachObserver(View view, boolean emitWhenAttached, Subscriber2 observer) {
        Intrinsics2.checkNotNull(view, "view");
        Intrinsics2.checkNotNull(observer, "observer");
        this.view = view;
        this.emitWhenAttached = emitWhenAttached;
        this.observer = observer;
    }

    @Override
    public final void onDispose() {
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics2.checkNotNull(v, "");
        // The disposed check blocks emissions for events that arrive after disposal but before the
        // listener has been removed.
        if (emitWhenAttached && !disposed.get()) {
            observer.onNext(UnitValue2.INSTANCE);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics2.checkNotNull(v, "");
        if (!emitWhenAttached && !disposed.get()) {
            observer.onNext(UnitValue2.INSTANCE);
        }
    }
}
