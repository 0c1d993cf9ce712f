package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adapts the carousel view models to the latest appearance style: the style that goes with the
 * app's own controls keeps only the selected item.
 */
public final class CarouselViewModelTransformerProvider implements LifecycleCallback2 {
    public final Observable2 appearance;

    public CarouselViewModelTransformerProvider(Observable2 appearance) {
        Preconditions5.checkNotNullParameter(appearance, "carouselAppearance");
        this.appearance = appearance;
    }

    @Override
    public final Publisher2 transform(Observable2 models) {
        Preconditions5.checkNotNullParameter(models, "upstream");
        return Observable2.combineLatest(models, this.appearance, LensOption::new)
                .map(new CarouselModelMapper2(this));
    }
}
