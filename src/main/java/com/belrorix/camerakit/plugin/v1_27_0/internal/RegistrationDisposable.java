package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Unregisters one RunningStatistics from the owner's listeners when run (on dispose).
 */
public final class RegistrationDisposable implements Action3 {
    public final FilterApplicator2 registry;
    public final RunningStatistics listener;

    public RegistrationDisposable(FilterApplicator2 registry, RunningStatistics listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.registry.listeners.remove(this.listener);
    }
}
