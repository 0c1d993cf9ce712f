package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What the carousel needs from the lenses component: its schedulers and the lens repository the
 * carousel lists lenses from.
 */
public final class CarouselLensSource implements ResultProvider {
    public final DefaultLensesComponent component;
    public final LensRepository lensRepository;

    public CarouselLensSource(DefaultLensesComponent component, LensRepository lensRepository) {
        Preconditions5.checkNotNullParameter(component, "component");
        Preconditions5.checkNotNullParameter(lensRepository, "lensRepository");
        this.component = component;
        this.lensRepository = lensRepository;
    }

    @Override
    public final LensStreamFactory getStatus() {
        return component.getSchedulersProvider();
    }

    @Override
    public final LensRepository getResult() {
        return lensRepository;
    }
}
