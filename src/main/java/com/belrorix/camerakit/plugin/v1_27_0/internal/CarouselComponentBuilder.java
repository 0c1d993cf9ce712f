/*
 * Collects six dependencies for a carousel component. In build, each one is passed with its
 * expected class to Preconditions2.checkSet before a CarouselComponent is constructed from them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselComponentBuilder implements CarouselBuilderSetter {
    public Observable2 appModule;
    public LensesComponent.Carousel.Configuration configuration;
    public ResultProvider dependencies;
    public Observable2 lensesModule;
    public CacheLoader lensRepository;
    public Function1 valueReader;

    @Override
    public final Object build() {
        Preconditions2.checkSet(this.appModule, Observable2.class);
        Preconditions2.checkSet(this.dependencies, ResultProvider.class);
        Preconditions2.checkSet(this.lensesModule, Observable2.class);
        Preconditions2.checkSet(this.lensRepository, CacheLoader.class);
        Preconditions2.checkSet(this.valueReader, Function1.class);
        Preconditions2.checkSet(this.configuration, LensesComponent.Carousel.Configuration.class);
        // The constructor takes dependencies first, then appModule, lensesModule, lensRepository,
        // valueReader and configuration; keep this order if arguments change.
        return new CarouselComponent(this.dependencies, this.appModule, this.lensesModule, this.lensRepository, this.valueReader, this.configuration);
    }

    /**
     * Returns this so calls can be chained.
     */
    public final CarouselBuilderSetter setAppModule(Observable2 appModule) {
        this.appModule = appModule;
        return this;
    }
}
