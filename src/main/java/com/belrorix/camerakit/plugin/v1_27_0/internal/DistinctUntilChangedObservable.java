/*
 * Each subscriber gets its own DistinctObserver, so each subscription compares against its own
 * previous item. A null comparer means items are compared with Objects.equals, where two nulls
 * count as equal. Subscription, error and completion pass through unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Drops an item when it equals (Object.equals, or the given equivalence) the item just before it.
 */
public final class DistinctUntilChangedObservable extends SourceObservable2 {

    public final Equivalence comparer;

    public DistinctUntilChangedObservable(Publisher2 source) {
        this(source, null);
    }

    public DistinctUntilChangedObservable(Publisher2 source, Equivalence comparer) {
        super(source);
        this.comparer = comparer;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        this.source.subscribe(new DistinctObserver(observer, this.comparer));
    }

    static final class DistinctObserver implements Subscriber2 {
        final Subscriber2 downstream;
        final Equivalence comparer;
        Object last;
        boolean hasLast;

        DistinctObserver(Subscriber2 downstream, Equivalence comparer) {
            this.downstream = downstream;
            this.comparer = comparer;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onNext(Object t) {
            // The first item always passes because hasLast is false. For example, 1, 1, 2, 1 emits
            // 1, 2, 1. last is updated even for a dropped item, so with a custom equivalence each
            // item is compared with the newest one seen, not with the last one emitted.
            if (this.hasLast && (this.comparer == null ? java.util.Objects.equals(this.last, t) : this.comparer.equivalent(this.last, t))) {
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
