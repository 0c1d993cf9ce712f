/*
 * Subscribes each observer to the wrapped request through a MapSubscriber3 using
 * IdentityTransformer.INSTANCE; the request must be a SubscribableSource.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TransformingRequestOwner extends AbstractRequestOwner {

    public final Transformer2 transformer;

    public TransformingRequestOwner(SourceHandle request) {
        super(request);
        this.transformer = IdentityTransformer.INSTANCE;
    }

    @Override
    public final void subscribeActual(Observer3 observer) {
        ((SubscribableSource) request).subscribe(new MapSubscriber3(observer, transformer));
    }
}
