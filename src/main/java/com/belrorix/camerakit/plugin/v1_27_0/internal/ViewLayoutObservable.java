/*
 * Emits layout changes of one View by registering a LayoutChangeObserver as the view's layout
 * change listener, but only when MainThreadChecker allows the subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public final class ViewLayoutObservable extends Observable2 {
    public final View view;

    public ViewLayoutObservable(View view) {
        this.view = view;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        Preconditions5.checkNotNullParameter(subscriber2, "observer");
        if (MainThreadChecker.checkMainThread(subscriber2)) {
            LayoutChangeObserver layoutChangeObserver = new LayoutChangeObserver(view, subscriber2);
            // The subscriber receives the observer through onSubscribe before it is attached to
            // the view as a listener.
            subscriber2.onSubscribe(layoutChangeObserver);
            view.addOnLayoutChangeListener(layoutChangeObserver);
        }
    }
}
