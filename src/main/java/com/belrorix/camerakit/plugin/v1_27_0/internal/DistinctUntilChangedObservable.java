package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Drops an item when it equals (Object.equals) the item just before it.
 */
public final class DistinctUntilChangedObservable extends SourceObservable2 {

    public DistinctUntilChangedObservable(Publisher2 source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        this.source.subscribe(new DistinctObserver(observer));
    }

    static final class DistinctObserver implements Subscriber2 {
        final Subscriber2 downstream;
        Object last;
        boolean hasLast;

        DistinctObserver(Subscriber2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onNext(Object t) {
            if (this.hasLast && java.util.Objects.equals(this.last, t)) {
                this.last = t;
                return;
            }
            this.hasLast = true;
            this.last = t;
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
