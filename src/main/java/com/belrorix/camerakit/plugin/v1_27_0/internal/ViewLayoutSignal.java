/*
 * Connects an observer to the view's global layout callbacks. Subscribing checks the main thread,
 * passes a ViewLayoutListener to onSubscribe and then adds that listener to the view tree
 * observer. When the main-thread check returns false, nothing is registered.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public final class ViewLayoutSignal extends Observable2 {
    public final View view;

    public ViewLayoutSignal(View view) {
        super();
        Preconditions5.requireParameter(view, "view");
        this.view = view;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        Preconditions5.requireParameter(observer, "observer");
        if (MainThreadChecker.checkMainThread(observer)) {
            ViewLayoutListener listener = new ViewLayoutListener(this.view, observer);
            observer.onSubscribe(listener);
            this.view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }
}
