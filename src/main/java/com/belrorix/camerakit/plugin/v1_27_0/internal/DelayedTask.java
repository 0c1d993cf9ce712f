package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayedTask implements Runnable {
    public final Subscription3 target;
    public final long key;

    public DelayedTask(long j, Subscription3 Subscription3) {
        this.target = Subscription3;
        this.key = j;
    }

    @Override
    public final void run() {
        // Requests the amount captured at construction, not a value read at run time.
        this.target.request(this.key);
    }
}
