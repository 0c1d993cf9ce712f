/*
 * Subscribes one shared inner observer to each source an iterable yields, then calls that
 * observer's onComplete once iteration ends. A shared counter starts at 1 and is raised once
 * before each source is subscribed; the observer also receives the downstream and the shared
 * disposable. A failure to get the iterator goes straight to downstream. Failures in hasNext or
 * next dispose the group and go through the inner observer. The loop returns as soon as the shared
 * disposable is disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class IterableCompletable2 extends Observable {

    public final Iterable sources;

    public IterableCompletable2(Collection sources) {
        this.sources = sources;
    }

    @Override
    public final void subscribeActual(Downstream s) {
        DisposeOnClose parentDisposable = new DisposeOnClose();
        // Starts at 1 for the iteration itself; each subscribed source adds one more
        AtomicInteger wip = new AtomicInteger(1);

        MergeInnerObserver subscriber = new MergeInnerObserver(s, parentDisposable, wip);
        // onSubscribe comes before iteration so downstream can dispose while sources are still
        // being subscribed, which the disposed checks between steps then honour.
        s.onSubscribe(subscriber);

        Iterator<? extends StreamSource> it;

        try {
            it = (Iterator<? extends StreamSource>) sources.iterator();
            Objects.requireNonNull(it, "The source iterator returned is null");
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            s.onError(e);
            return;
        }

        for (; ; ) {
            if (parentDisposable.disposed) {
                return;
            }

            boolean b;

            try {
                b = it.hasNext();
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                parentDisposable.dispose();
                subscriber.onError(e);
                return;
            }

            if (!b) {
                subscriber.onComplete();
                break;
            }

            if (parentDisposable.disposed) {
                return;
            }

            StreamSource next;

            try {
                next = Objects.requireNonNull(it.next(), "The iterator returned a null CompletableSource");
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                parentDisposable.dispose();
                subscriber.onError(e);
                return;
            }

            if (parentDisposable.disposed) {
                return;
            }

            wip.getAndIncrement();

            ((Observable) next).subscribe(subscriber);
        }
    }
}
