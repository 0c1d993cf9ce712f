package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the completable source first; once it completes, the downstream is subscribed to next.
 * An error of the completable ends the stream without subscribing to next.
 */
public final class CompletableAndThenObservable extends Observable3 {
    public final StreamSource source;
    public final Publisher2 next;

    public CompletableAndThenObservable(StreamSource source, Publisher2 next) {
        this.source = source;
        this.next = next;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        AndThenObserver parent = new AndThenObserver(observer, this.next);
        observer.onSubscribe(parent);
        this.source.subscribe(parent);
    }

    static final class AndThenObserver extends AtomicReference implements Downstream, Subscriber2, Disposable2 {
        final Subscriber2 downstream;
        Publisher2 next;

        AndThenObserver(Subscriber2 downstream, Publisher2 next) {
            this.downstream = downstream;
            this.next = next;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // Both the completable's and then next's disposable take this slot in turn.
            DisposableHelper.replace(this, d);
        }

        @Override
        public void onNext(Object t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            Publisher2 o = this.next;
            if (o == null) {
                this.downstream.onComplete();
            } else {
                this.next = null;
                o.subscribe(this);
            }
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
