/*
 * Follows only the newest inner source derived from each upstream item. MainObserver subscribes
 * upstream and keeps the current InnerObserver in its inherited reference. On each item it
 * disposes the previous inner before subscribing a new one. Inner signals come back through
 * synchronized methods that forward them only from the current inner, and the terminated flag
 * limits the downstream to one terminal signal. Completion needs both upstream and the current
 * inner to be done, and whichever finishes last sends it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * switchMap: each item is mapped to a source, and only the latest source is followed; the one
 * before it is disposed. Completes once upstream and the latest source have completed. Signals
 * to the downstream are serialized.
 */
public final class SwitchMapOperator extends SourceObservable2 {
    public final ValueMapper2 mapper;

    public SwitchMapOperator(Publisher2 source, ValueMapper2 mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        this.source.subscribe(new MainObserver(observer, this.mapper));
    }

    static final class MainObserver extends AtomicReference implements Subscriber2, Disposable2 {
        final Subscriber2 downstream;
        final ValueMapper2 mapper;
        Disposable2 upstream;
        volatile boolean disposed;
        /**
         * done means upstream has completed, and terminated means a terminal signal has already
         * gone downstream.
         */
        boolean done;
        boolean terminated;

        MainObserver(Subscriber2 downstream, ValueMapper2 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object t) {
            if (this.disposed) {
                return;
            }
            InnerObserver previous = (InnerObserver) get();
            if (previous != null) {
                // Disposing before mapping stops the old inner. innerNext also drops anything the
                // old inner still emits, since it is no longer current.
                previous.dispose();
            }
            Publisher2 next;
            try {
                next = (Publisher2) Objects.requireNonNull(this.mapper.apply(t), "The mapper returned a null ObservableSource");
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                this.upstream.dispose();
                onError(e);
                return;
            }
            InnerObserver inner = new InnerObserver(this);
            // A failed swap means another item replaced the inner in the meantime, so this inner
            // is never subscribed.
            if (compareAndSet(previous, inner)) {
                // If dispose already ran, it could not have seen this inner, so the inner is
                // disposed here and never subscribed.
                if (this.disposed) {
                    inner.dispose();
                    return;
                }
                next.subscribe(inner);
            }
        }

        @Override
        public synchronized void onError(Throwable e) {
            // Errors after a terminal signal go to the global handler instead of downstream.
            if (this.terminated) {
                SchedulerPlugins.onError(e);
                return;
            }
            this.terminated = true;
            disposeInner();
            this.downstream.onError(e);
        }

        @Override
        public synchronized void onComplete() {
            this.done = true;
            InnerObserver inner = (InnerObserver) get();
            // Example: if upstream completes while the current inner is still running, nothing is
            // sent yet; innerComplete later sees done and completes downstream.
            if (!this.terminated && (inner == null || inner.done)) {
                this.terminated = true;
                this.downstream.onComplete();
            }
        }

        synchronized void innerNext(InnerObserver inner, Object value) {
            if (get() == inner && !this.terminated && !this.disposed) {
                this.downstream.onNext(value);
            }
        }

        synchronized void innerError(InnerObserver inner, Throwable e) {
            // Errors from a replaced inner do not end the stream; they go to the global handler.
            if (get() != inner || this.terminated) {
                SchedulerPlugins.onError(e);
                return;
            }
            this.terminated = true;
            this.upstream.dispose();
            this.downstream.onError(e);
        }

        synchronized void innerComplete(InnerObserver inner) {
            // The inner is marked before the check, so a later onComplete sees it as finished even
            // when this call can't complete yet.
            inner.done = true;
            if (get() == inner && this.done && !this.terminated) {
                this.terminated = true;
                this.downstream.onComplete();
            }
        }

        void disposeInner() {
            InnerObserver inner = (InnerObserver) get();
            if (inner != null) {
                inner.dispose();
            }
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                // The flag is set first so onNext and innerNext stop forwarding while upstream and
                // the inner are disposed.
                this.upstream.dispose();
                disposeInner();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }

    /**
     * The inherited reference holds this inner's own disposable, which is set once on subscribe.
     */
    static final class InnerObserver extends AtomicReference implements Subscriber2, Disposable2 {
        final MainObserver parent;
        volatile boolean done;

        InnerObserver(MainObserver parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(Object t) {
            this.parent.innerNext(this, t);
        }

        @Override
        public void onError(Throwable e) {
            this.parent.innerError(this, e);
        }

        @Override
        public void onComplete() {
            this.parent.innerComplete(this);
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
