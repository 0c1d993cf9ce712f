/*
 * Serves as the per-inner observer of a flatMap merge: each inner result goes straight downstream
 * when no other thread is emitting, and otherwise into a shared queue that the parent drains. The
 * parent doubles as the work-in-progress counter, and its active count tracks running inner
 * sources. The downstream ends once active reaches zero and the queue is empty. The reference this
 * class holds is the inner source's own disposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class MergeInnerObserver2 extends AtomicReference implements SingleObserver, Disposable2 {
    public final MaybeFlatMapObserver parent;

    public MergeInnerObserver2(MaybeFlatMapObserver maybeFlatMapObserver) {
        this.parent = maybeFlatMapObserver;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    @Override
    public final void onComplete() {
        MaybeFlatMapObserver parent = this.parent;
        boolean z = true;
        parent.disposables.remove(this);
        // The fast path wins only if no other thread holds the emit counter; otherwise it marks
        // extra work and leaves the end check to drain.
        if (parent.get() != 0 || !parent.compareAndSet(0, 1)) {
            parent.active.decrementAndGet();
            if (parent.getAndIncrement() != 0) {
                return;
            }
        } else {
            if (parent.active.decrementAndGet() != 0) {
                z = false;
            }
            SimpleQueue queue = (SimpleQueue) parent.queue.get();
            // The last inner finishing with nothing queued ends the downstream at once, with the
            // collected errors if any.
            if (z && (queue == null || queue.isEmpty())) {
                parent.errors.terminateToCompletableObserver(parent.downstream);
                return;
            } else if (parent.decrementAndGet() == 0) {
                return;
            }
        }
        parent.drain();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable th) {
        MaybeFlatMapObserver parent = this.parent;
        parent.disposables.remove(this);
        // Only errors that the collector accepts are acted on; a rejected one is dropped here.
        if (parent.errors.addThrowable(th)) {
            // Without delayErrors, the first error cancels the upstream and every inner source, so
            // no more items arrive.
            if (!parent.delayErrors) {
                parent.upstream.dispose();
                parent.disposables.dispose();
            }
            parent.active.decrementAndGet();
            if (parent.getAndIncrement() != 0) {
                return;
            }
            parent.drain();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        MaybeFlatMapObserver parent = this.parent;
        parent.disposables.remove(this);
        // Fast path: this thread owns emission, so the value goes downstream without being queued,
        // keeping order with values already sent.
        if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
            parent.downstream.onNext(obj);
            boolean z = parent.active.decrementAndGet() == 0;
            SimpleQueue queue = (SimpleQueue) parent.queue.get();
            if (z) {
                if (queue == null || queue.isEmpty()) {
                    parent.errors.terminateToCompletableObserver(parent.downstream);
                    return;
                }
            }
            if (parent.decrementAndGet() == 0) {
                return;
            }
        } else {
            SimpleQueue queue2 = (SimpleQueue) parent.queue.get();
            if (queue2 == null) {
                // The queue is made lazily; if another inner set one first, the failed
                // compareAndSet makes this thread use that winner's queue.
                queue2 = new LinkedArrayQueue(BaseStream.BUFFER_SIZE);
                if (!parent.queue.compareAndSet((Object) null, queue2)) {
                    queue2 = (SimpleQueue) parent.queue.get();
                }
            }
            // Several inner observers can offer into the same queue at once, so each offer is
            // synchronized on it.
            synchronized (queue2) {
                queue2.offer(obj);
            }
            parent.active.decrementAndGet();
            if (parent.getAndIncrement() != 0) {
                return;
            }
        }
        parent.drain();
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // The disposable can be set only once, so a second subscribe call does not replace the
        // first.
        DisposableHelper.setOnce(this, disposable);
    }
}
