/*
 * Builds one of three text-input objects on each get(), chosen by the index fixed at construction.
 * Dependencies are pulled from the shared ProvidersHolder and each is checked for null before
 * construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ComponentProvider2 implements ValueProvider3 {
    public final ProvidersHolder component;
    public final int index;

    public ComponentProvider2(ProvidersHolder providersHolder, int i) {
        this.component = providersHolder;
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // Builds a TextInputPresenter from the holder's view provider plus objects from
                // the use-case and scheduler providers, so those providers are queried on every
                // call.
                ProvidersHolder providersHolder = this.component;
                Observable2 observable = providersHolder.viewProvider;
                LensContentProvider lensContentProvider = (LensContentProvider) providersHolder.useCaseProvider.get();
                SchedulerProvider3 scheduler2 = (SchedulerProvider3) this.component.qualifiedSchedulersProvider.get();
                Preconditions5.checkNotNullParameter(observable, "viewProvider");
                Preconditions5.checkNotNullParameter(lensContentProvider, "useCase");
                Preconditions5.checkNotNullParameter(scheduler2, "qualifiedSchedulers");
                return new TextInputPresenter(observable, lensContentProvider, scheduler2);
            case 1:
                // Builds a LensContentProvider from the lenses component's lens core and the
                // holder's canShowPreview stream.
                Observable2 observable2 = ((DefaultLensesComponent) this.component.lensesComponent).getLensCore();
                Observable2 observable22 = this.component.canShowPreview;
                Preconditions5.checkNotNullParameter(observable2, "lensCore");
                Preconditions5.checkNotNullParameter(observable22, "canShowPreview");
                return new LensContentProvider(observable2, observable22);
            case 2:
                LensStreamFactory schedulersProvider = ((DefaultLensesComponent) this.component.lensesComponent).getSchedulersProvider();
                Preconditions5.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                // Creates a SchedulerProvider3 from a one-element list holding TextInputComponent
                // and the schedulers provider's lensCore.
                return new SchedulerProvider3(new ListWrapper(ArrayUtilsKt.toSingletonList("TextInputComponent")), schedulersProvider.lensCore);
            default:
                // Any index other than 0, 1 or 2 fails with the index as the message.
                throw new AssertionError(this.index);
        }
    }
}
