package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Emits the elements of an Object array to each subscriber, using a conditional
 * subscription for {@link ObjectPredicate} subscribers.
 */
public final class ArrayObserverWrapper extends BaseStream {

    public final Object[] values;

    public ArrayObserverWrapper(Object[] array) {
        this.values = array;
    }

    @Override
    public void subscribeActual(Observer2 s) {
        // ObjectPredicate subscribers get the conditional subscription; all others get a plain
        // subscription over the same array.
        if (s instanceof ObjectPredicate) {
            s.onSubscribe(new ConditionalArraySubscription(
                    (ObjectPredicate) s, values));
        } else {
            s.onSubscribe(new ArrayOnSubscription(s, values));
        }
    }

}
