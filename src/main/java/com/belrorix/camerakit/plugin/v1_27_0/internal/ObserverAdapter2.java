/*
 * Publisher that, on each subscription, wraps the child subscriber in a SubscriberAdapter and
 * registers it as an observer of the RelayImpl subject.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObserverAdapter2 extends PublisherSource {

    public final Relay subject;

    public ObserverAdapter2(RelayImpl subject) {
        this.subject = subject;
    }

    @Override
    protected final void subscribeActual(Subscriber3 child) {
        ((RelayImpl) subject).addObserver(new SubscriberAdapter(child));
    }
}
