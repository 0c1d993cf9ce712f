/*
 * Forwards view events to a subscriber until disposed. On disposal it detaches from the
 * ObservedView by clearing its listener and installing a no-op one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.internal.ObservedView;

public final class ViewObserver
    extends DisposableBase
{
    public final ObservedView view;
    public final Subscriber2 observer;

    public ViewObserver(ObservedView view, Subscriber2 observer) {
        Intrinsics2.checkNotNullParameter(view, "view");
        Intrinsics2.checkNotNullParameter(observer, "observer");
        this.view = view;
        this.observer = observer;
    }

    /**
     * Events that arrive after disposal are dropped silently.
     */
    public final void onNext(AbstractSupport event) {
        try {
            if (!disposed.get()) {
                observer.onNext(event);
            }
        } catch (Exception e) {
            // If the subscriber's onNext throws, the error goes to onError and this observer
            // disposes itself. This happens only if it was not already disposed, so a disposed
            // observer never passes the error on.
            if (!disposed.get()) {
                observer.onError(e);
                dispose();
            }
        }
    }

    @Override public final void onDispose() {
        ObservedView view = this.view;
        // The listener field is cleared directly, and then a no-op listener is set through
        // setEventListener.
        view.eventListener = null;
        view.setEventListener(NoOpFunction2.INSTANCE);
    }
}
