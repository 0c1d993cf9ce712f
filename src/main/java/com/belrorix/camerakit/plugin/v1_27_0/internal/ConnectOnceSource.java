/*
 * Shares one MulticastSubject among all subscribers through a cache reference. The first
 * subscriber creates it from sourceFactory. Each subscriber is wrapped in a DrainState and added
 * to the subject's observer array, and the subject's upstream then receives it in onSubscribe.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectOnceSource implements ObservableSource {
    public final AtomicReference cache;
    public final ResultProvider2 sourceFactory;

    public ConnectOnceSource(AtomicReference atomicReference, ResultProvider2 resultProvider2) {
        this.cache = atomicReference;
        this.sourceFactory = resultProvider2;
    }

    /**
     * When two callers race to create the subject, the one whose compareAndSet fails discards its
     * subject and reads the winner's, so sourceFactory can run more than once.
     */
    @Override
    public final void subscribe(Subscriber2 downstream) {
        MulticastSubject subject;
        do {
            subject = (MulticastSubject) this.cache.get();
            if (subject != null) {
                break;
            }
            ResultObserver4 source = this.sourceFactory.call();
            subject = new MulticastSubject(source, this.cache);
        } while (!this.cache.compareAndSet(null, subject));
        DrainState drain = new DrainState(subject, downstream);
        downstream.onSubscribe(drain);
        DrainState[] observers;
        DrainState[] drainStateArr;
        // Observers are added copy-on-write: a fresh array one element longer is swapped in by
        // compareAndSet, and the loop retries if another thread changed the array first. A
        // TERMINATED array is left unchanged.
        do {
            observers = (DrainState[]) subject.observers.get();
            if (observers == MulticastSubject.TERMINATED) {
                break;
            }
            int length = observers.length;
            drainStateArr = new DrainState[(length + 1)];
            System.arraycopy(observers, 0, drainStateArr, 0, length);
            drainStateArr[length] = drain;
        } while (!subject.observers.compareAndSet(observers, drainStateArr));
        // A DrainState disposed during registration is removed at once instead of being connected
        // upstream.
        if (drain.disposed) {
            subject.remove(drain);
        } else {
            subject.actual.onSubscribe(drain);
        }
    }
}
