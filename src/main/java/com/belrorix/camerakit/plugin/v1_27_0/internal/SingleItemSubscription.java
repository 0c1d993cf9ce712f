/*
 * Subscription that delivers at most one value and then completes. complete, request and cancel
 * coordinate through the inherited atomic int, so whichever of value and request arrives second
 * does the emitting. In fused mode the subscriber gets onNext(null) as a signal and pulls the
 * value through poll.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public class SingleItemSubscription extends UnsupportedOfferQueue {
    // States held in the inherited atomic integer
    static final int HAS_VALUE = 1;
    static final int HAS_REQUEST_NO_VALUE = 2;
    static final int HAS_REQUEST_HAS_VALUE = 3;
    static final int CANCELLED = 4;
    static final int FUSED_EMPTY = 8;
    static final int FUSED_READY = 16;
    static final int FUSED_CONSUMED = 32;

    public final Observer2 subscriber;

    /**
     * Holds the value from complete until request or poll takes it; cancel, delivery and clear
     * reset it to null.
     */
    public Object value;

    public SingleItemSubscription(Observer2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void cancel() {
        this.set(CANCELLED);
        this.value = null;
    }

    public final void complete(Object value) {
        int state = get();
        do {
            if (state == FUSED_EMPTY) {
                this.value = value;
                this.lazySet(FUSED_READY);

                Observer2 subscriber = this.subscriber;
                // In fused mode the value is taken through poll()
                subscriber.onNext(null);

                if (get() != CANCELLED)
                    subscriber.onComplete();
                return;
            }

            // Any state other than 0 or HAS_REQUEST_NO_VALUE ends the call. For
            // HAS_REQUEST_HAS_VALUE, 3 & ~2 leaves 1, so a second complete is ignored.
            if ((state & ~HAS_REQUEST_NO_VALUE) != 0)
                return;

            if (state == HAS_REQUEST_NO_VALUE) {
                lazySet(HAS_REQUEST_HAS_VALUE);

                Observer2 subscriber = this.subscriber;
                subscriber.onNext(value);

                if (get() != CANCELLED)
                    subscriber.onComplete();
                return;
            }

            this.value = value;

            // If request moved the state from 0 to 2 between the read and this CAS, the CAS fails,
            // the loop rereads 2 and emits directly. A cancel seen here stops the loop and clears
            // the value.
            if (compareAndSet(0, HAS_VALUE))
                return;

            state = get();
        } while (state != CANCELLED);
        this.value = null;
    }

    public void accept(Object value) {
        complete(value);
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            int c;
            do {
                c = get();

                // Any state beyond HAS_VALUE, including every fused state, makes request a no-op.
                if ((c & ~HAS_VALUE) != 0)
                    return;

                if (c == HAS_VALUE) {
                    if (compareAndSet(HAS_VALUE, HAS_REQUEST_HAS_VALUE)) {
                        Object value = this.value;
                        if (value != null) {
                            this.value = null;
                            Observer2 subscriber = this.subscriber;
                            subscriber.onNext(value);

                            if (get() != CANCELLED)
                                subscriber.onComplete();
                        }
                    }
                    return;
                }
            } while (!compareAndSet(0, HAS_REQUEST_NO_VALUE));
        }
    }

    @Override
    public final boolean isEmpty() {
        return get() != FUSED_READY;
    }

    @Override
    public final Object poll() {
        if (get() == FUSED_READY) {
            // Moving to FUSED_CONSUMED makes later poll calls return null and isEmpty report true.
            lazySet(FUSED_CONSUMED);
            Object v = value;
            value = null;
            return v;
        }
        return null;
    }

    @Override
    public final void clear() {
        lazySet(FUSED_CONSUMED);
        value = null;
    }

    @Override
    public final int requestFusion(int mode) {
        // Only asynchronous fusion (2) is supported
        if ((mode & 2) != 0) {
            lazySet(FUSED_EMPTY);
            return 2;
        }
        return 0;
    }
}
