/*
 * Emits a view's attach-state changes to each subscriber through a ViewAttachObserver built with
 * the initiallyAttached flag. A subscription goes ahead only when
 * MainThreadChecker.checkMainThread accepts the call; otherwise no listener is added.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public final class ViewAttachObservable extends Observable3 {
    public final View view;
    public final boolean initiallyAttached;

    public ViewAttachObservable(View view, boolean initiallyAttached) {
        super();
        Intrinsics2.checkParameterIsNotNull(view, "view");
        this.view = view;
        this.initiallyAttached = initiallyAttached;
    }

    @Override
    public final void subscribeActual(Subscriber2 downstream) {
        Intrinsics2.checkParameterIsNotNull(downstream, "observer");
        if (MainThreadChecker.checkMainThread(downstream)) {
            ViewAttachObserver viewAttachObserver = new ViewAttachObserver(this.view, this.initiallyAttached, downstream);
            // onSubscribe runs before the listener is registered, so the subscriber holds its
            // handle before any event can arrive.
            downstream.onSubscribe(viewAttachObserver);
            this.view.addOnAttachStateChangeListener(viewAttachObserver);
        }
    }
}
