/*
 * Adapts a Reactive Streams Publisher into a PublisherSource by wrapping each Subscriber3 in a new
 * CancellableSubscriber2 at subscription time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import org.reactivestreams.Publisher;

public final class PublisherAdapter extends PublisherSource {
    public final Publisher publisher;

    public PublisherAdapter(Publisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public final void subscribeActual(Subscriber3 subscriber) {
        this.publisher.subscribe(new CancellableSubscriber2(subscriber));
    }
}
