package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Runnable that delivers one captured value to the relay's target when run.
 */
public final class RunnableDispatch implements Runnable {
    public final ValueRelay owner;
    public final Object value;

    public RunnableDispatch(ValueRelay owner, Object obj) {
        this.owner = owner;
        this.value = obj;
    }

    @Override
    public final void run() {
        this.owner.target.deliver(this.value);
    }
}
