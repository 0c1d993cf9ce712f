package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Takes work that was posted to the lens handler back off its queue.
 */
public final class PostedWorkCanceller implements Action3 {
    public final ThreadState state;
    public final Runnable runnable;

    public PostedWorkCanceller(ThreadState state, Runnable runnable) {
        this.state = state;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.state.handler.removeCallbacks(this.runnable);
    }
}
