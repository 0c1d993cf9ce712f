/*
 * Links one Subscriber2 to a PublishSubject2 and removes itself from that owner when disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/** Wraps a {@link Subscriber2} so that only the first dispose call goes through. */

public final class CancelOnceSubscription extends AtomicBoolean implements Disposable2 {

    public final Subscriber2 subscriber;
    public final PublishSubject2 owner;

    public CancelOnceSubscription(Subscriber2 subscriber, PublishSubject2 owner) {
        super();
        this.subscriber = subscriber;
        this.owner = owner;
    }

    @Override
    final public void dispose() {
        // compareAndSet lets only the first of any concurrent dispose calls reach owner.remove;
        // later calls do nothing.
        if (compareAndSet(false, true)) {
            owner.remove(this);
        }
    }

    @Override
    final public boolean isDisposed() {
        return get();
    }
}
