/*
 * This operator has the same structure as flatMap, except that the inner sources are completables
 * that emit no values. MainObserver maps each upstream item to a PublisherSource and subscribes an
 * InnerObserver to it. Its integer counts the upstream plus every running completable, and an
 * atomic done flag admits one terminal event. The downstream gets the MainObserver as its
 * disposable. Disposing it marks it disposed and cancels the upstream together with all
 * completables held in the set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each item of the source to a completable and runs them all; completes once the source and
 * every completable have completed, fails with the first error.
 */
public final class ObservableFlatMapCompletable extends PublisherSource {
    public final Observable2 source;
    public final Transformer2 mapper;

    public ObservableFlatMapCompletable(Observable2 source, Transformer2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected final void subscribeActual(Subscriber3 observer) {
        source.subscribe(new MainObserver(observer, mapper));
    }

    static final class MainObserver extends AtomicInteger implements Subscriber2, Disposable2 {
        final Subscriber3 downstream;
        final Transformer2 mapper;
        final DisposeOnClose set = new DisposeOnClose();
        final AtomicBoolean done = new AtomicBoolean();
        Disposable2 upstream;
        /**
         * The field is volatile, so an onNext running on another thread sees a dispose and stops
         * starting new completables.
         */
        volatile boolean disposed;

        MainObserver(Subscriber3 downstream, Transformer2 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
            // One count for the source itself; each running completable adds one.
            lazySet(1);
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // Only the first disposable is accepted. The downstream receives this observer, so
            // cancelling from below also disposes the inner set.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            PublisherSource completable;
            try {
                completable = (PublisherSource) Objects.requireNonNull(mapper.apply(value),
                    "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                ErrorReporter2.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }
            // Counting before subscribing keeps a synchronously completing completable from
            // closing the stream early: the count goes 1 to 2, its completion brings it back to 1,
            // and only the upstream's completion brings it to 0.
            getAndIncrement();
            InnerObserver inner = new InnerObserver(this);
            // After disposal the completable is not subscribed.
            if (!disposed && set.add(inner)) {
                completable.subscribe(inner);
            }
        }

        @Override
        public void onError(Throwable e) {
            // The first error wins: it cancels the upstream and every completable, then reaches
            // the downstream. Any later error goes to the global handler.
            if (done.compareAndSet(false, true)) {
                dispose();
                downstream.onError(e);
            } else {
                SchedulerPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // With two items whose completables both finish before the upstream does, the count
            // goes 1, 2, 3, 2, 1, and the upstream completion takes it to 0 and completes the
            // downstream.
            if (decrementAndGet() == 0 && done.compareAndSet(false, true)) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // The flag is set before cancelling, so a concurrent onNext already checks the new
            // state.
            disposed = true;
            upstream.dispose();
            set.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class InnerObserver extends AtomicReference implements Subscriber3, Disposable2 {
        final MainObserver parent;

        InnerObserver(MainObserver parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The completable's disposable is stored once in this reference, so disposing the set
            // cancels it.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            // The inner observer is removed from the set before the parent counts the completion.
            parent.set.delete(this);
            parent.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            parent.set.delete(this);
            parent.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // This observer counts as disposed only when the stored reference is the DISPOSED
            // marker itself.
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
