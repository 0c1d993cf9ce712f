/*
 * Runnable that, when run, dispatches its fixed index to the downstream of the PublishSubject it
 * holds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IndexedRunnable implements Runnable {
    public final PublishSubject task;
    public final int index;

    public IndexedRunnable(PublishSubject task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public final void run() {
        this.task.downstream.dispatch(this.index);
    }
}
