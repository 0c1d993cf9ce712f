package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builds the use case's stream of lens states: each filter lifecycle event of the current lens
 * core (the core's other events, such as a lens initiation, are no lens state), as mapped by
 * FilterLifecycleMapper. The latest state is kept for late subscribers.
 */
public final class ConfigurationFactory extends Lambda implements Function02 {
    public final CameraLensUseCaseFactory factory;

    public ConfigurationFactory(CameraLensUseCaseFactory factory) {
        super(0);
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        return this.factory.lensCore
                .switchMap(lensCore -> ((ComponentAccessor) lensCore).getSchedulerSource().observe()
                        .filter(event -> event instanceof TimedAction || event instanceof ZeroArityFunction)
                        .flatMap(new ValueMapper3()))
                .replayLatest().refCount();
    }
}
