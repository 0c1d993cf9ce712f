package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselComponentBuilder implements ComponentBuilder {
    public Observable3 appModule;
    public LensesComponent.Carousel.Configuration configuration;
    public Dependencies dependencies;
    public Observable3 lensesModule;
    public LensDownloadStatusProvider lensRepository;
    public Function1 valueReader;

    @Override
    public final Object build() {
        Preconditions2.checkSet(this.appModule, Observable3.class);
        Preconditions2.checkSet(this.dependencies, Dependencies.class);
        Preconditions2.checkSet(this.lensesModule, Observable3.class);
        Preconditions2.checkSet(this.lensRepository, LensDownloadStatusProvider.class);
        Preconditions2.checkSet(this.valueReader, Function1.class);
        Preconditions2.checkSet(this.configuration, LensesComponent.Carousel.Configuration.class);
        return new CarouselComponent(this.dependencies, this.appModule, this.lensesModule, this.lensRepository, this.valueReader, this.configuration);
    }

    @Override
    public final CarouselBuilderSetter setAppModule(Observable3 appModule) {
        this.appModule = appModule;
        return this;
    }
}
