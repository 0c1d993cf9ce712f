/*
 * Observable that, for each subscriber, wraps it in an ObserverDelegate and hands that to the
 * listener's onResult.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriberBridge extends Observable {
    public final ResultListener2 listener;

    public SubscriberBridge(AbstractSource5 listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void subscribeActual(Downstream observer) {
        this.listener.onResult(new ObserverDelegate(observer));
    }
}
