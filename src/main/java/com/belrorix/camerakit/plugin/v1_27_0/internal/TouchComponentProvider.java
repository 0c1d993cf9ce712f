/*
 * Builds objects for the touch component on demand from one shared holder, picking which object by
 * an index fixed at construction. Each get call builds a new object from values read from the
 * holder at that moment, and checks each of those values for null first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The case index picks what get() builds: 0 builds SessionSource, 1 builds TouchUseCase and 2
 * builds SchedulerProvider3. Any other index throws AssertionError.
 */
public final class TouchComponentProvider implements ValueProvider3 {

    public final int caseIndex;
    public final LazyComponentHolder2 owner;


    public TouchComponentProvider(LazyComponentHolder2 touchModule, int i) {
        this.owner = touchModule;
        this.caseIndex = i;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Observable2 viewViewProvider = owner.mainObservable;

                // Both provider results are cast, so a provider that returns another type throws
                // ClassCastException here.
                TouchUseCase touchUseCase = (TouchUseCase) owner.primaryProvider.get();
                SchedulerProvider3 qualifiedSchedulers = (SchedulerProvider3) owner.secondaryProvider.get();
                Intrinsics2.checkNotNull(viewViewProvider, "viewViewProvider");
                Intrinsics2.checkNotNull(touchUseCase, "touchUseCase");
                Intrinsics2.checkNotNull(qualifiedSchedulers, "qualifiedSchedulers");
                return new SessionSource(viewViewProvider, touchUseCase, qualifiedSchedulers);
            case 1:
                // The lenses component must be a DefaultLensesComponent, or this cast throws.
                Observable2 lensCore = ((DefaultLensesComponent) owner.lensesComponent).getLensCore();
                Observable2 consumeTouchesWhen = owner.fallbackObservable;
                Intrinsics2.checkNotNull(lensCore, "lensCore");
                Intrinsics2.checkNotNull(consumeTouchesWhen, "consumeTouchesWhen");
                return new TouchUseCase(lensCore, consumeTouchesWhen);
            case 2:
                LensStreamFactory schedulersProvider = ((DefaultLensesComponent) owner.lensesComponent).getSchedulersProvider();
                Intrinsics2.checkNotNull(schedulersProvider, "schedulersProvider");
                // The call site is a one-element list naming TouchComponent, paired with the
                // provider's lensCore.
                ListWrapper callsite = new ListWrapper(Names.toSingletonList("TouchComponent"));
                return new SchedulerProvider3(callsite, schedulersProvider.lensCore);
        }
        // Reached only for an index outside 0 to 2, such as 3, and that index becomes the error
        // message.
        throw new AssertionError(this.caseIndex);
    }
}
