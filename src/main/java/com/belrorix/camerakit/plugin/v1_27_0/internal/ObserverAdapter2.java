package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObserverAdapter2 extends PublisherSource {

    public final Relay subject;

    public ObserverAdapter2(RelayImpl subject) {
        this.subject = subject;
    }

    @Override
    public final void subscribe(Subscriber3 child) {
        ((RelayImpl) subject).addObserver(new SubscriberAdapter(child));
    }
}
