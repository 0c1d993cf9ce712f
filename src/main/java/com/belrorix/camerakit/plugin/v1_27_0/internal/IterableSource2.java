/*
 * Emits the items of a stored Iterable to a subscriber. An empty iterable completes at once;
 * otherwise the subscriber receives a subscription wrapping the live iterator, of the
 * ObjectPredicate-aware kind when the subscriber is an ObjectPredicate.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;

public final class IterableSource2 extends BaseStream {
    public final Iterable items;

    public IterableSource2(ArrayList listIterable) {
        this.items = listIterable;
    }

    @Override
    public final void subscribeActual(Observer2 consumer) {
        boolean hasNext;
        Iterator iterator;
        try {
            // Failures from iterator() or the first hasNext() are reported as onError after an
            // empty subscription, so onSubscribe comes first on every path; throwIfFatal is called
            // before either.
            iterator = this.items.iterator();
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            consumer.onSubscribe(EmptySubscription.INSTANCE);
            consumer.onError(e);
            return;
        }
        try {
            hasNext = iterator.hasNext();
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            consumer.onSubscribe(EmptySubscription.INSTANCE);
            consumer.onError(e);
            return;
        }
        if (!hasNext) {
            consumer.onSubscribe(EmptySubscription.INSTANCE);
            consumer.onComplete();
        } else {
            consumer.onSubscribe(consumer instanceof ObjectPredicate
                    ? new IteratorSubscription2((ObjectPredicate) consumer, iterator)
                    : new IteratorSubscription(consumer, iterator));
        }
    }
}
