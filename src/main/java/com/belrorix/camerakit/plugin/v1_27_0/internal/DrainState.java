package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One subscriber of a replaying subject: index is where its replay stands, the AtomicInteger
 * counts pending drain passes.
 */
public final class DrainState extends AtomicInteger implements Disposable2 {
    public final MulticastSubject parent;
    public final Subscriber2 child;
    public final Subscriber2 downstream;
    public Object index;
    public volatile boolean cancelled;
    public volatile boolean disposed;

    public DrainState(MulticastSubject parent, Subscriber2 child) {
        this.parent = parent;
        this.child = child;
        this.downstream = child;
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            cancelled = true;
            disposed = true;
            parent.remove(this);
            index = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }
}
