package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The one item of the source as a backpressured source: the default item when the source has
 * none (NoSuchElementException without one), IllegalArgumentException for more than one.
 */
public final class SingleElementStream extends BaseEventHandler {
    public final Object defaultItem;

    public SingleElementStream(BaseStream source, Object defaultItem) {
        super(source);
        this.defaultItem = defaultItem;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        BaseStream items = source;
        Object fallback = defaultItem;
        new SingleToFlowable(new AbstractSource5() {
            @Override
            public void subscribeActual(SingleObserver2 observer) {
                items.subscribe(new SingleElementSubscriber(observer, fallback));
            }
        }).subscribe(subscriber);
    }
}
