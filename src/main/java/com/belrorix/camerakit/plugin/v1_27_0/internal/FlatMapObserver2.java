/*
 * Maps each upstream value to a Publisher2 and merges every resulting source into one downstream.
 * At most maxConcurrency sources run at once, with the rest waiting in pending; Integer.MAX_VALUE
 * disables that limit. Sources that are ValueSupplier2 are read directly and emitted at once or
 * put in a shared queue. Inner observers sit in a copy-on-write array swapped by compare-and-set.
 * Emission is serialized by the inherited AtomicInteger: whoever raises it from 0 runs drainLoop,
 * and everyone else only records extra work. Errors gather in errors, and delayErrors decides
 * whether they end the stream at once or after all sources finish.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapObserver2 extends AtomicInteger implements Disposable2, Subscriber2 {
    /**
     * EMPTY and TERMINATED are both zero-length but distinct objects. They are compared by
     * reference, and TERMINATED means no inner observer may be added any more.
     */
    public static final InnerObserver2[] EMPTY = new InnerObserver2[0];
    public static final InnerObserver2[] TERMINATED = new InnerObserver2[0];
    public volatile boolean cancelled;
    /**
     * When true, checkTerminated ignores a stored error, so it surfaces only at final completion.
     */
    public final boolean delayErrors;
    public final Subscriber2 downstream;
    public volatile boolean done;
    public final ValueMapper2 mapper;
    /**
     * Integer.MAX_VALUE means unbounded: pending stays null, and activeCount is neither checked
     * nor freed.
     */
    public final int maxConcurrency;
    /**
     * Holds the current InnerObserver2 array, which is never changed in place, only replaced by
     * compareAndSet.
     */
    public final AtomicReference observers;
    public Disposable2 upstream;
    public final AtomicThrowable errors = new AtomicThrowable();
    /**
     * Number of occupied slots in bounded mode; it is read and written only inside
     * synchronized(this).
     */
    public int activeCount;
    /**
     * Incremented once for each inner observer created in subscribeInner.
     */
    public long produced;
    /**
     * Scalar values that could not be emitted on the spot; it is created lazily by subscribeInner.
     */
    public volatile SimpleQueueView queue;
    public final int prefetch;
    /**
     * Sources waiting for a free slot, in arrival order; it is guarded by this monitor.
     */
    public Queue pending;
    /**
     * Index in observers where the next drain pass starts its round-robin scan.
     */
    public int lastIndex;

    /**
     * The first argument is maxConcurrency, and the second is prefetch, which sizes the scalar
     * queue in unbounded mode.
     */
    public FlatMapObserver2(int i, int i2, Subscriber2 downstream, ValueMapper2 mapper, boolean z) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = z;
        this.maxConcurrency = i;
        this.prefetch = i2;
        if (i != Integer.MAX_VALUE) {
            this.pending = new ArrayDeque(i);
        }
        this.observers = new AtomicReference(EMPTY);
    }

    /**
     * Cancels upstream on every call, but only the call that installs TERMINATED disposes the
     * inner observers and returns true. Any later call sees TERMINATED and returns false.
     */
    public final boolean disposeAll() {
        this.upstream.dispose();
        AtomicReference atomicReference = this.observers;
        InnerObserver2[] innerObserver2Arr = TERMINATED;
        InnerObserver2[] innerObserver2ArrAndSet = (InnerObserver2[]) atomicReference.getAndSet(innerObserver2Arr);
        if (innerObserver2ArrAndSet == innerObserver2Arr) {
            return false;
        }
        for (InnerObserver2 innerObserver2 : innerObserver2ArrAndSet) {
            DisposableHelper.dispose(innerObserver2);
        }
        return true;
    }

    @Override
    public final void dispose() {
        this.cancelled = true;
        // Only the caller that actually terminated also terminates errors, so that step happens
        // once.
        if (disposeAll()) {
            this.errors.terminate();
        }
    }

    public final void drain() {
        // Only the move from 0 to 1 enters drainLoop; concurrent callers just raise the count, and
        // the active loop makes another pass.
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    // Emits queued scalar values, then drains the inner observers round-robin starting at lastIndex.
    public final void drainLoop() {
        Subscriber2 downstream = this.downstream;
        // Work units this pass accounts for; they are subtracted when the pass ends without
        // progress.
        int iAddAndGet = 1;
        while (!checkTerminated()) {
            SimpleQueue queue = this.queue;
            int i = 0;
            if (queue != null) {
                while (true) {
                    if (checkTerminated()) {
                        return;
                    }
                    Object value = queue.poll();
                    if (value == null) {
                        break;
                    }
                    downstream.onNext(value);
                    i++;
                }
            }
            // In bounded mode, each scalar taken from the queue still held its source's slot, so i
            // slots are handed back through subscribePending below.
            if (i != 0) {
                if (this.maxConcurrency == Integer.MAX_VALUE) {
                    continue;
                }
            } else {
                // done is read before the queue, the observer array and the pending size, so if
                // all of them are empty here, no source is left to run.
                boolean z = this.done;
                SimpleQueue queue2 = this.queue;
                InnerObserver2[] innerObserver2Arr = (InnerObserver2[]) this.observers.get();
                int length = innerObserver2Arr.length;
                int size;
                if (this.maxConcurrency != Integer.MAX_VALUE) {
                    synchronized (this) {
                        size = this.pending.size();
                    }
                } else {
                    size = 0;
                }
                if (z && (queue2 == null || queue2.isEmpty()) && length == 0 && size == 0) {
                    // Upstream is finished and nothing is queued, running or pending, so
                    // downstream gets its terminal signal through errors.
                    this.errors.terminateToCompletableObserver(this.downstream);
                    return;
                }
                if (length != 0) {
                    // The array may have shrunk since the last pass, so the start index is
                    // clamped; for example, lastIndex 4 with 3 observers starts at 2.
                    int iMin = Math.min(length - 1, this.lastIndex);
                    innerLoop:
                    for (int i3 = 0; i3 < length; i3++) {
                        if (checkTerminated()) {
                            return;
                        }
                        InnerObserver2 innerObserver2 = innerObserver2Arr[iMin];
                        SimpleQueue queue3 = innerObserver2.queue;
                        if (queue3 != null) {
                            while (true) {
                                Object value2;
                                try {
                                    value2 = queue3.poll();
                                } catch (Throwable th) {
                                    ErrorReporter2.throwIfFatal(th);
                                    DisposableHelper.dispose(innerObserver2);
                                    this.errors.addThrowable(th);
                                    if (checkTerminated()) {
                                        return;
                                    }
                                    removeInner(innerObserver2);
                                    i++;
                                    iMin++;
                                    if (iMin == length) {
                                        iMin = 0;
                                    }
                                    continue innerLoop;
                                }
                                if (value2 == null) {
                                    break;
                                }
                                downstream.onNext(value2);
                                if (checkTerminated()) {
                                    return;
                                }
                            }
                        }
                        boolean z2 = innerObserver2.done;
                        SimpleQueue rkVar = innerObserver2.queue;
                        // An observer is removed only when it is done and its queue is drained;
                        // each removal adds to i and later frees one slot.
                        if (z2 && (rkVar == null || rkVar.isEmpty())) {
                            removeInner(innerObserver2);
                            i++;
                        }
                        iMin++;
                        if (iMin == length) {
                            iMin = 0;
                        }
                    }
                    // The next pass resumes at the observer after the last one visited, so the
                    // first observer is not always served first.
                    this.lastIndex = iMin;
                }
                if (i == 0) {
                    // No progress was made, so the work covered by this pass is subtracted. A
                    // result of 0 ends the loop; otherwise new work arrived, and its amount
                    // becomes the next pass's share.
                    iAddAndGet = addAndGet(-iAddAndGet);
                    if (iAddAndGet == 0) {
                        return;
                    }
                    continue;
                }
                // Unbounded mode has no slots to return, so it goes straight back to the top of
                // the loop.
                if (this.maxConcurrency == Integer.MAX_VALUE) {
                    continue;
                }
            }
            subscribePending(i);
        }
    }

    // Subscribes up to count pending sources, releasing a slot for each one that is missing.
    public final void subscribePending(int count) {
        while (true) {
            int remaining = count - 1;
            if (count == 0) {
                return;
            }
            Publisher2 source;
            synchronized (this) {
                source = (Publisher2) this.pending.poll();
                // With nothing pending, the freed slot stays empty. For example, count 2 with one
                // pending source subscribes that source and lowers activeCount by one.
                if (source == null) {
                    this.activeCount--;
                }
            }
            if (source != null) {
                subscribeInner(source);
            }
            count = remaining;
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        drain();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // A terminal signal after done goes to SchedulerPlugins instead of downstream.
            SchedulerPlugins.onError(th);
        } else if (this.errors.addThrowable(th)) {
            this.done = true;
            drain();
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        Publisher2 streamSource;
        try {
            Object objApply = this.mapper.apply(obj);
            // A null result or a throwing mapper disposes upstream and ends the stream through
            // onError.
            Objects.requireNonNull(objApply, "The mapper returned a null ObservableSource");
            streamSource = (Publisher2) objApply;
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            this.upstream.dispose();
            onError(th);
            return;
        }
        if (this.maxConcurrency != Integer.MAX_VALUE) {
            synchronized (this) {
                int i = this.activeCount;
                // At the limit the source waits; for example, maxConcurrency 2 with 2 active
                // queues the third source until one finishes.
                if (i == this.maxConcurrency) {
                    this.pending.offer(streamSource);
                    return;
                }
                this.activeCount = i + 1;
            }
        }
        subscribeInner(streamSource);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // DisposableHelper.validate rejects a second upstream, and downstream receives this
        // operator as its handle.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    /**
     * Copy-on-write removal that retries until compareAndSet wins. An absent observer, including
     * any lookup in the empty TERMINATED array, leaves the array unchanged.
     */
    public final void removeInner(InnerObserver2 innerObserver2) {
        InnerObserver2[] innerObserver2Arr;
        while (true) {
            InnerObserver2[] innerObserver2Arr2 = (InnerObserver2[]) this.observers.get();
            int length = innerObserver2Arr2.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (innerObserver2Arr2[i] == innerObserver2) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                return;
            }
            if (length == 1) {
                // Removing the last observer installs the shared EMPTY array, not a new empty one.
                innerObserver2Arr = EMPTY;
            } else {
                InnerObserver2[] innerObserver2Arr3 = new InnerObserver2[length - 1];
                System.arraycopy(innerObserver2Arr2, 0, innerObserver2Arr3, 0, i);
                // Closes the gap left by the removed observer; for length 4 and index 1, elements
                // 2 and 3 move to positions 1 and 2.
                System.arraycopy(innerObserver2Arr2, i + 1, innerObserver2Arr3, i, (length - i) - 1);
                innerObserver2Arr = innerObserver2Arr3;
            }
            if (this.observers.compareAndSet(innerObserver2Arr2, innerObserver2Arr)) {
                return;
            }
        }
    }

    /**
     * True means the drain must stop, either because of dispose or because an error is present
     * while errors are not delayed. In the error case it disposes everything and signals
     * downstream before returning.
     */
    public final boolean checkTerminated() {
        if (this.cancelled) {
            return true;
        }
        Throwable th = (Throwable) this.errors.get();
        if (this.delayErrors || th == null) {
            return false;
        }
        disposeAll();
        this.errors.terminateToCompletableObserver(this.downstream);
        return true;
    }

    /**
     * Normal sources get a new inner observer and return at once. A scalar source in bounded mode
     * hands its slot to the next pending source, looping while those are scalars too.
     */
    public final void subscribeInner(Publisher2 streamSource) {
        boolean zRemoved;
        do {
            zRemoved = false;
            // ValueSupplier2 sources are read with get() and never subscribed, so no inner observer is
            // created for them.
            if (!(streamSource instanceof ValueSupplier2)) {
                boolean zAdded = false;
                this.produced += 1L;
                InnerObserver2 innerObserver22 = new InnerObserver2(this);
                while (true) {
                    InnerObserver2[] innerObserver2Arr2 = (InnerObserver2[]) this.observers.get();
                    // TERMINATED means the operator was disposed, so the new observer is disposed
                    // and never subscribed.
                    if (innerObserver2Arr2 == TERMINATED) {
                        DisposableHelper.dispose(innerObserver22);
                        break;
                    }
                    int length = innerObserver2Arr2.length;
                    InnerObserver2[] innerObserver2Arr3 = new InnerObserver2[length + 1];
                    System.arraycopy(innerObserver2Arr2, 0, innerObserver2Arr3, 0, length);
                    innerObserver2Arr3[length] = innerObserver22;
                    if (this.observers.compareAndSet(innerObserver2Arr2, innerObserver2Arr3)) {
                        zAdded = true;
                        break;
                    }
                }
                if (zAdded) {
                    // Subscription happens only after the observer is in the array, so drainLoop
                    // can see anything it queues.
                    streamSource.subscribe(innerObserver22);
                }
                return;
            }
            Object obj;
            try {
                obj = ((ValueSupplier2) streamSource).get();
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                // The error is recorded and a drain checks it, and obj becomes null so nothing is
                // emitted.
                this.errors.addThrowable(th);
                drain();
                obj = null;
            }
            boolean zPollNext = true;
            if (obj != null) {
                // Fast path: with no drain running, this thread takes the counter and emits
                // directly. If work arrived in the meantime, it runs drainLoop to process it.
                if (get() == 0 && compareAndSet(0, 1)) {
                    this.downstream.onNext(obj);
                    if (decrementAndGet() != 0) {
                        drainLoop();
                    }
                } else {
                    SimpleQueueView rkVar = this.queue;
                    if (rkVar == null) {
                        if (this.maxConcurrency == Integer.MAX_VALUE) {
                            // Lazily created: unbounded mode sizes the queue by prefetch, and
                            // bounded mode by maxConcurrency.
                            rkVar = new LinkedArrayQueue(this.prefetch);
                        } else {
                            rkVar = new SpscArrayQueue(this.maxConcurrency);
                        }
                        this.queue = rkVar;
                    }
                    rkVar.offer(obj);
                    // A running drain will emit this value and free its slot, so the slot is not
                    // passed on here.
                    if (getAndIncrement() != 0) {
                        zPollNext = false;
                    } else {
                        drainLoop();
                    }
                }
            }
            if (!zPollNext || this.maxConcurrency == Integer.MAX_VALUE) {
                return;
            }
            synchronized (this) {
                // The finished scalar's slot goes to the next pending source; with none left, the
                // slot is released and the loop ends.
                streamSource = (Publisher2) this.pending.poll();
                if (streamSource == null) {
                    this.activeCount--;
                    zRemoved = true;
                }
            }
        } while (!zRemoved);
        // activeCount has dropped, so a drain checks whether completion can now be signalled.
        drain();
    }
}
