/*
 * When run, removes the stored callback from the operation's listeners collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveCallbackTask implements Action3 {
    public final ActivationOperation callbacks;
    public final RunningStatistics callback;

    public RemoveCallbackTask(ActivationOperation activationOperation, RunningStatistics runningStatistics) {
        this.callbacks = activationOperation;
        this.callback = runningStatistics;
    }

    @Override
    public final void run() {
        callbacks.listeners.remove(callback);
    }
}
