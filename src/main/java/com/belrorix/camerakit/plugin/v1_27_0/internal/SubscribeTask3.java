/*
 * Posts work to a CodecHost when accepted, unless the target subscriber is already disposed. The
 * subscriber and the stored factory, key, transformer, initial value and consumer are bundled into
 * a PostedJvmTask. The handle that the post returns is then attached to the subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeTask3 implements Action {
    public final CodecHost source;
    public final Supplier2 factory;
    public final Object key;
    public final Object initial;
    public final ValueMapper4 consumer;
    public final ImageProcessor2 transformer;

    public SubscribeTask3(CodecHost source, Supplier2 factory,
                          Object key, ImageProcessor2 transformer, Object initial,
                          ValueMapper4 consumer) {
        super();
        this.source = source;
        this.factory = factory;
        this.key = key;
        this.initial = initial;
        this.consumer = consumer;
        this.transformer = transformer;
    }

    @Override
    public final void accept(Marker23 target) {
        FlowableSubscriber subscriber = (FlowableSubscriber)target;
        if (!subscriber.isDisposed()) {
            CodecHost host = source;
            // The constructor takes transformer before initial, and it is passed on in that same
            // order.
            PostedJvmTask wrapper = new PostedJvmTask(subscriber, factory, key, transformer, initial, consumer);
            // Fails with NullPointerException here if no host was supplied.
            host.getClass();
            DisposableHelper.setDisposable(subscriber, host.post(wrapper));
        }

    }
}
