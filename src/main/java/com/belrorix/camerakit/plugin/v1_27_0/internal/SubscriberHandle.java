package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One observer of a BroadcastSubject; true once disposed, and disposing removes it from the subject.
 */
public final class SubscriberHandle extends AtomicBoolean implements Disposable {
    public final Observer3 downstream;
    public final BroadcastSubject parent;

    public SubscriberHandle(Observer3 downstream, BroadcastSubject parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void dispose() {
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }
}
