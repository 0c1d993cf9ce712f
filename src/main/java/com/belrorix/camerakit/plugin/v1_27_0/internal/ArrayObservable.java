/*
 * Emits the elements of a fixed array to one subscriber in index order, then completes. Each
 * subscription gets its own ArraySubscription, and the loop checks that subscription for
 * cancellation before every element.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ArrayObservable extends Observable3 {

    public final Object[] items;

    public ArrayObservable(Object[] array) {
        this.items = array;
    }

    @Override
    public void subscribeActual(Subscriber2 downstream) {
        ArraySubscription subscription = new ArraySubscription(downstream, items);
        downstream.onSubscribe(subscription);
        // The subscriber may dispose inside onSubscribe, and then nothing at all is emitted.
        if (subscription.disposed) {
            return;
        }
        Object[] items = this.items;
        int n = items.length;

        for (int i = 0; i < n && !subscription.cancelled; i++) {
            Object value = items[i];

            // A null element ends the stream with an error instead. For example, {a, null, b}
            // delivers a, then an error naming index 1, and neither b nor completion.
            if (value == null) {
                subscription.downstream.onError(new NullPointerException("The element at index " + i + " is null"));
                return;
            }

            subscription.downstream.onNext(value);
        }

        if (!subscription.cancelled) {
            subscription.downstream.onComplete();
        }
    }
}
