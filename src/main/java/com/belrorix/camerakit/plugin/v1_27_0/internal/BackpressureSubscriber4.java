/*
 * Forwards items downstream only while get() is nonzero, then records one produced item through
 * BackpressureHelper. A disposed serial drops items, and a null item becomes an error. When there
 * is no demand, the subclass decides what happens through onNoDemand.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BackpressureSubscriber4 extends BufferedSubscriber {
    public BackpressureSubscriber4(Observer2 downstream) {
        super(downstream);
    }

    @Override
    public final void onNext(Object item) {
        if (serial.isDisposed()) {
            return;
        }

        if (item == null) {
            onError(ExceptionHelper.nullPointer("onNext called with a null value."));
            return;
        }

        if (get() != 0) {
            downstream.onNext(item);
            BackpressureHelper.produced(this, 1);
        } else {
            onNoDemand();
        }
    }

    public abstract void onNoDemand();

}
