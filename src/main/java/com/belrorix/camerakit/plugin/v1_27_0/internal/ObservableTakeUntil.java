/*
 * Runs two subscribers. TakeUntilObserver subscribes to the source; it is also the downstream's
 * disposable and holds the source's upstream. OtherObserver subscribes to the other source, and
 * its upstream is kept in gate. The done flag is shared by both and decides, by compareAndSet,
 * which single terminal signal reaches the downstream. Every terminal path also cancels the other
 * source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * takeUntil: hands on the values of the source until the other source emits; then both are
 * disposed and the downstream completes.
 */
public final class ObservableTakeUntil extends Observable2 {
    public final Publisher2 source;
    public final Publisher2 other;

    public ObservableTakeUntil(Publisher2 source, Publisher2 other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(Subscriber2 observer) {
        TakeUntilObserver main = new TakeUntilObserver(observer);
        observer.onSubscribe(main);
        // The other source is subscribed first. A value it emits synchronously therefore sets done
        // before any source value arrives, and those values are then dropped.
        this.other.subscribe(main.gate);
        this.source.subscribe(main);
    }

    static final class TakeUntilObserver extends AtomicReference implements Subscriber2, Disposable2 {
        final Subscriber2 downstream;
        final OtherObserver gate = new OtherObserver(this);
        /**
         * Set once by whichever terminal signal comes first; values that arrive after it are
         * dropped.
         */
        final AtomicBoolean done = new AtomicBoolean();

        TakeUntilObserver(Subscriber2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(Object value) {
            if (!this.done.get()) {
                this.downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable t) {
            DisposableHelper.dispose(this.gate);
            // compareAndSet lets only the first terminal signal of either source through; an error
            // that loses the race is dropped.
            if (this.done.compareAndSet(false, true)) {
                this.downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(this.gate);
            if (this.done.compareAndSet(false, true)) {
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(this.gate);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable2) get());
        }
    }

    static final class OtherObserver extends AtomicReference implements Subscriber2 {
        final TakeUntilObserver parent;

        OtherObserver(TakeUntilObserver parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(Object value) {
            // This subscription is cancelled first. The parent's onComplete then emits the
            // completion if nothing has terminated yet and cancels the gate again. Finally the
            // source's upstream is disposed.
            DisposableHelper.dispose(this);
            this.parent.onComplete();
            DisposableHelper.dispose(this.parent);
        }

        @Override
        public void onError(Throwable t) {
            // The source is cancelled, and the error is forwarded only if the source has not
            // already terminated.
            DisposableHelper.dispose(this.parent);
            if (this.parent.done.compareAndSet(false, true)) {
                this.parent.downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            // Completing without a value leaves the source running.
        }
    }
}
