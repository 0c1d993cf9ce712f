/*
 * Forwards a View's layout changes to a Subscriber2 as UnitValue2.INSTANCE until disposed; the
 * constructor does not register the listener, so the caller must add it to the view.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public final class LayoutChangeObserver extends DisposableBase implements View.OnLayoutChangeListener {

    public final View view;

    public final Subscriber2 observer;

    public LayoutChangeObserver(View view, Subscriber2 observer) {
        super();
        Preconditions5.checkArgument(view, "view");
        Preconditions5.checkArgument(observer, "observer");
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // The flag is set before the listener is removed, so a callback arriving in between sees
        // disposed and emits nothing.
        disposed.set(true);
        this.view.removeOnLayoutChangeListener(this);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Preconditions5.checkArgument(view, "v");
        // Callbacks after dispose are dropped.
        if (!disposed.get()) {
            this.observer.onNext(UnitValue2.INSTANCE);
        }
    }
}
