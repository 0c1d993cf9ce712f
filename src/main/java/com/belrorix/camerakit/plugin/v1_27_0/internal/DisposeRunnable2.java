/*
 * Runs the holder's dispose action when executed, which lets disposal be handed off as a plain
 * Runnable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DisposeRunnable2 implements Runnable {
    public final SessionHolder holder;

    public DisposeRunnable2(SessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.disposeAction.invoke();
    }
}
