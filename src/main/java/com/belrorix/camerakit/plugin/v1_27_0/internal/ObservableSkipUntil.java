/*
 * Gates the source's values behind a flag that a second subscriber, on the other source, sets.
 * SkipUntilObserver is both the downstream's disposable and the source subscriber, and it holds
 * the source's upstream. Its gate field holds the other source's upstream, so disposing the parent
 * cancels both. Terminal signals from the source pass through whether or not the gate is open.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * skipUntil: drops the values of the source until the other source emits (or completes); the
 * other source is then dropped and every later value is handed on.
 */
public final class ObservableSkipUntil extends Observable2 {
    public final Publisher2 source;
    public final Publisher2 other;

    public ObservableSkipUntil(Publisher2 source, Publisher2 other) {
        this.source = source;
        this.other = other;
    }

    @Override
    protected void subscribeActual(Subscriber2 observer) {
        SkipUntilObserver main = new SkipUntilObserver(observer);
        observer.onSubscribe(main);
        // The other source is subscribed first, so a value it emits synchronously opens the gate
        // before the source's first value arrives.
        this.other.subscribe(main.gate);
        this.source.subscribe(main);
    }

    static final class SkipUntilObserver extends AtomicReference implements Subscriber2, Disposable2 {
        final Subscriber2 downstream;
        final OtherObserver gate = new OtherObserver(this);
        /**
         * Written by the gate subscriber and read on the source's thread, hence volatile.
         */
        volatile boolean open;

        SkipUntilObserver(Subscriber2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(Object value) {
            if (this.open) {
                this.downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Once the source ends, the other source is no longer needed, so it is cancelled
            // before the downstream is told.
            DisposableHelper.dispose(this.gate);
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(this.gate);
            this.downstream.onComplete();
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
        final SkipUntilObserver parent;

        OtherObserver(SkipUntilObserver parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(Object value) {
            // The first value opens the gate for good and cancels the other source; no further
            // values from it are awaited.
            this.parent.open = true;
            DisposableHelper.dispose(this);
        }

        @Override
        public void onError(Throwable t) {
            // An error from the other source cancels the main source too, so this error becomes
            // the downstream's terminal signal.
            this.parent.dispose();
            this.parent.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            this.parent.open = true;
        }
    }
}
