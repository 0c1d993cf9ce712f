/*
 * Provider that builds one of four objects from a shared module, chosen by the providerId fixed at
 * construction. Each case gets its dependencies from the module or its component, null-checks
 * them, then builds a new instance on every get call. An unknown id throws AssertionError carrying
 * that id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ServiceProvider implements ValueProvider3 {
    public final ModuleHolder module;
    public final int providerId;

    public ServiceProvider(ModuleHolder module, int providerId) {
        this.module = module;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Ids map as follows: 0 builds a MediaStreamSource, 1 a LensOwner, 2 a SchedulerProvider3,
        // and 3 a CameraLifecycleSource.
        switch (this.providerId) {
            case 0:
                ModuleHolder holder = this.module;
                Observable2 scheduler2 = holder.hintsView;
                LensOwner owner = (LensOwner) holder.hintUseCase.get();
                SchedulerProvider3 scheduler22 = (SchedulerProvider3) this.module.qualifiedSchedulers.get();
                LensCoreObservableTransformer transformer = (LensCoreObservableTransformer) this.module.viewModelTransformer.get();
                // The checks run only after every dependency has been fetched, so a dependency
                // provider that throws fails before any null is reported.
                Preconditions5.checkNotNull(scheduler2, "hintsViewProvider");
                Preconditions5.checkNotNull(owner, "hintUseCase");
                Preconditions5.checkNotNull(scheduler22, "qualifiedSchedulers");
                Preconditions5.checkNotNull(transformer, "viewModelTransformer");
                return new MediaStreamSource(scheduler2, owner, scheduler22, transformer);
            case 1:
                // The component is cast to DefaultLensesComponent, and any other component type
                // fails with ClassCastException; cases 2 and 3 rely on the same cast.
                DefaultLensesComponent defaultLensesComponent = (DefaultLensesComponent) this.module.component;
                Observable2 lensCore = defaultLensesComponent.getLensCore();
                LensRepository lensRepository = defaultLensesComponent.getLensRepository();
                SchedulerProvider3 scheduler23 = (SchedulerProvider3) this.module.qualifiedSchedulers.get();
                Preconditions5.checkNotNull(lensCore, "lensCore");
                Preconditions5.checkNotNull(lensRepository, "lensRepository");
                Preconditions5.checkNotNull(scheduler23, "qualifiedSchedulers");
                // The LensOwner also receives a fixed 300 millisecond duration.
                return new LensOwner(lensCore, lensRepository, scheduler23, 300L, TimeUnit.MILLISECONDS);
            case 2:
                LensStreamFactory schedulersProvider = ((DefaultLensesComponent) this.module.component).getSchedulersProvider();
                Preconditions5.checkNotNull(schedulersProvider, "schedulersProvider");
                // The schedulers are qualified with a single-item list holding the label Hint,
                // plus the lensCore taken from the schedulers provider.
                return new SchedulerProvider3(new ListWrapper(ArrayUtilsKt.toSingletonList("Hint")), schedulersProvider.lensCore);
            case 3:
                Observable2 cameraLifecycle = (Observable2) ((DefaultLensesComponent) this.module.component).cameraLifecycle.get();
                Preconditions5.checkNotNull(cameraLifecycle, "cameraLifecycle");
                return new CameraLifecycleSource(cameraLifecycle);
            default:
                throw new AssertionError(this.providerId);
        }
    }
}
