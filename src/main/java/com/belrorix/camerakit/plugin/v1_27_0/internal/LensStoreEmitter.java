package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens lists of a LensStore, as a plain stream that hides the store itself.
 */
public final class LensStoreEmitter extends BaseStream {
    public final LensStore store;

    public LensStoreEmitter(LensStore store) {
        this.store = store;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        this.store.subscribe(subscriber);
    }
}
