/*
 * Completable that subscribes one shared IterableMergeObserver to each source the list's iterator
 * yields. wip counts the iteration itself plus each subscribed source, and slot lets disposal stop
 * the loop. Iterator failures dispose slot and reach the merge observer, except a failing
 * iterator() call, which goes straight to observer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class IterableCompletable extends PublisherSource {
    public final Iterable sources;

    public IterableCompletable(final List list) {
        sources = list;
    }

    @Override
    public final void subscribeActual(final Subscriber3 observer) {
        final DisposeOnClose slot = new DisposeOnClose();
        // wip starts at 1 for the iteration itself and gains one for each subscribed source; the
        // merge observer shares this counter.
        final AtomicInteger wip = new AtomicInteger(1);
        final IterableMergeObserver mergeObserver = new IterableMergeObserver(observer, slot, wip);
        observer.onSubscribe(mergeObserver);

        Iterator iterator;
        try {
            iterator = Objects.requireNonNull(sources.iterator(), "The source iterator returned is null");
        } catch (Throwable throwable) {
            ErrorReporter2.throwIfFatal(throwable);
            observer.onError(throwable);
            return;
        }

        while (true) {
            // Disposal is checked before hasNext, before next and before subscribing, so a dispose
            // arriving mid-loop stops further subscriptions.
            if (slot.disposed) {
                return;
            }

            boolean hasNext;
            try {
                hasNext = iterator.hasNext();
            } catch (Throwable throwable) {
                ErrorReporter2.throwIfFatal(throwable);
                slot.dispose();
                mergeObserver.onError(throwable);
                return;
            }

            if (hasNext) {
                if (slot.disposed) {
                    return;
                }

                PublisherSource completableSource;
                try {
                    completableSource = (PublisherSource) Objects.requireNonNull(iterator.next(), "The iterator returned a null CompletableSource");
                } catch (Throwable throwable) {
                    ErrorReporter2.throwIfFatal(throwable);
                    slot.dispose();
                    mergeObserver.onError(throwable);
                    return;
                }

                if (slot.disposed) {
                    break;
                }

                // The count is raised before subscribing, since subscribe may signal the shared
                // observer before it returns.
                wip.getAndIncrement();
                completableSource.subscribe(mergeObserver);
                continue;
            }

            mergeObserver.onComplete();
            return;
        }
    }
}
