/*
 * Holds a listener target and an index so that a later run reports that fixed index.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Passes an index to the target's listener. */

public final class IndexedRunnable2 implements Runnable {

    public final QueueingListener target;
    public final int index;

    public IndexedRunnable2(QueueingListener target, int index) {
        super();
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        // target.listener is read when run is called, not when the runnable is built.
        target.listener.onProgress(index);
    }
}
