/*
 * MergeObserver subscribes to the upstream, maps each value to an inner source and subscribes an
 * InnerObserver to it, keeping every disposable in one composite. The observer's own integer
 * counts running sources: it starts at 1 for the upstream and rises by one per inner source.
 * Completion reaches the downstream only when the count falls to zero. An atomic terminated flag
 * admits one terminal event. Downstream calls run under the MergeObserver's monitor, so values
 * from inner sources on different threads never overlap.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * flatMap: maps each value to an inner source and merges the values of all inner sources, in the
 * order they arrive. Completes when the upstream and every inner source have completed; the first
 * error disposes everything and is passed on.
 */
public final class ObservableFlatMap extends Observable2 {
    public final Publisher2 source;
    public final ValueMapper2 mapper;

    public ObservableFlatMap(Publisher2 source, ValueMapper2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber2 observer) {
        this.source.subscribe(new MergeObserver(observer, this.mapper));
    }

    /** The inherited count is the number of sources still running: upstream plus the inner ones. */
    static final class MergeObserver extends AtomicInteger implements Subscriber2, Disposable2 {
        final Subscriber2 downstream;
        final ValueMapper2 mapper;
        final DisposeOnClose set = new DisposeOnClose();
        final AtomicBoolean terminated = new AtomicBoolean();
        Disposable2 upstream;

        MergeObserver(Subscriber2 downstream, ValueMapper2 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
            // For example, if the upstream emits two values and then completes, the count goes 1,
            // 2, 3. The upstream completion brings it to 2, and the two inner completions bring it
            // to 1 and then 0, which completes the downstream.
            lazySet(1);
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // A second onSubscribe is rejected. The downstream gets this observer rather than the
            // upstream disposable, so disposing it also stops every inner source.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.set.add(d);
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            // After termination, incoming values are not even mapped.
            if (this.terminated.get()) {
                return;
            }
            Publisher2 inner;
            try {
                inner = (Publisher2) Objects.requireNonNull(this.mapper.apply(value), "The mapper returned a null source");
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                // A failing mapper cancels the upstream and then goes through onError, which
                // disposes the rest.
                this.upstream.dispose();
                onError(e);
                return;
            }
            // The count rises before the inner subscription, so an inner source that completes
            // synchronously moves it from 2 to 1 rather than from 1 to 0. A drop to 0 here would
            // complete the downstream while the upstream is still running.
            getAndIncrement();
            InnerObserver observer = new InnerObserver(this);
            if (this.set.add(observer)) {
                inner.subscribe(observer);
            }
        }

        void emit(Object value) {
            // The flag is rechecked under the monitor that onError also uses for the downstream
            // call, so no value follows a delivered error.
            synchronized (this) {
                if (!this.terminated.get()) {
                    this.downstream.onNext(value);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.terminated.compareAndSet(false, true)) {
                // Every source, the upstream and the inner ones alike, is disposed before the
                // error is passed on.
                this.set.dispose();
                synchronized (this) {
                    this.downstream.onError(e);
                }
            } else {
                SchedulerPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // Completion requires both conditions: every source has finished, and no error or
            // dispose has already claimed termination.
            if (decrementAndGet() == 0 && this.terminated.compareAndSet(false, true)) {
                synchronized (this) {
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void dispose() {
            // Setting the flag first makes emit stop forwarding even while inner sources are still
            // being disposed.
            this.terminated.set(true);
            this.set.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.set.isDisposed();
        }
    }

    static final class InnerObserver extends AtomicReference implements Subscriber2, Disposable2 {
        final MergeObserver parent;

        InnerObserver(MergeObserver parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // The inner disposable is stored in this reference, so removing or disposing this
            // observer in the parent's set reaches the inner source.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(Object value) {
            this.parent.emit(value);
        }

        @Override
        public void onError(Throwable e) {
            // The finished inner is removed from the set before the parent is notified, so the set
            // does not keep it.
            this.parent.set.delete(this);
            this.parent.onError(e);
        }

        @Override
        public void onComplete() {
            this.parent.set.delete(this);
            this.parent.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable2) get());
        }
    }
}
