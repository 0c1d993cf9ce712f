package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Unregisters one RunningStatistics from the owner's listeners when run (on dispose).
 */
public final class SubscriptionRemover implements Action3 {
    public final EffectPauser owner;
    public final RunningStatistics listener;

    public SubscriptionRemover(EffectPauser owner, RunningStatistics listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.listeners.remove(this.listener);
    }
}
