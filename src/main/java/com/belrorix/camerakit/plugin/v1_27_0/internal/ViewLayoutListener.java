/*
 * Turns a view tree's global layout callbacks into observer events: each layout pass emits
 * Unit3.INSTANCE while the listener is not disposed, and disposing removes the listener from the
 * view's tree observer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewLayoutListener extends DisposableBase implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final Subscriber2 observer;

    public ViewLayoutListener(View view, Subscriber2 observer) {
        super();
        Preconditions5.j(view, "view");
        Preconditions5.j(observer, "observer");
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void onDispose() {
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        // The flag check drops callbacks that arrive after disposal but before removal.
        if (!disposed.get()) {
            observer.onNext(Unit3.INSTANCE);
        }
    }
}
