/*
 * Builds one of five media-picker collaborators chosen by id, reading the MediaPickerComponent's
 * fields and providers on each get call. Ids 0 to 4 yield, in turn: a mapper over the media
 * repository, a LensStreamProvider, a SchedulerProvider3 tagged "LensMediaPicker", an observable
 * of the configured picker view, and a PendingBuilder. Any other id throws AssertionError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class ServiceProvider2 implements ValueProvider3 {

    public final MediaPickerComponent component;

    public final int id;

    public ServiceProvider2(MediaPickerComponent mediaPickerComponent, int i) {
        this.component = mediaPickerComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                MediaPickerSource mediaPickerSource = this.component.mediaRepository;
                RuntimeChecks.checkParameterNotNull(mediaPickerSource, "mediaRepository");
                return new ObservableMapper(mediaPickerSource);
            }
            case 1: {
                // Each provider's get runs again on every call, so the new LensStreamProvider uses
                // whatever those providers supply at that moment.
                SchedulerProvider3 scheduler2 = (SchedulerProvider3) this.component.schedulersProvider.get();
                Observable2 observable2 = (Observable2) this.component.viewProvider.get();
                ExtendedFrameSource extendedFrameSource = (ExtendedFrameSource) this.component.useCaseProvider.get();
                RuntimeChecks.checkParameterNotNull(scheduler2, "qualifiedSchedulers");
                RuntimeChecks.checkParameterNotNull(observable2, "viewProvider");
                RuntimeChecks.checkParameterNotNull(extendedFrameSource, "useCase");
                return new LensStreamProvider(extendedFrameSource, scheduler2, observable2);
            }
            case 2: {
                // Casts, so lensesComponent must be a DefaultLensesComponent.
                LensStreamFactory schedulersProvider = ((DefaultLensesComponent) this.component.lensesComponent).getSchedulersProvider();
                RuntimeChecks.checkParameterNotNull(schedulersProvider, "schedulersProvider");
                ListWrapper callsite = new ListWrapper(java.util.Collections.singletonList("LensMediaPicker"));
                return new SchedulerProvider3(callsite, schedulersProvider.lensCore);
            }
            case 3: {
                MediaPickerComponent mediaPickerComponent = this.component;
                Observable2 viewStub = mediaPickerComponent.viewStub;
                LensesComponent.MediaPicker.Configuration configuration = mediaPickerComponent.configuration;
                // This value is also cast to SchedulerProvider3 below, so it must be both types.
                SchedulerProvider3 schedulers = (SchedulerProvider3) mediaPickerComponent.schedulersProvider.get();
                RuntimeChecks.checkParameterNotNull(viewStub, "viewStub");
                RuntimeChecks.checkParameterNotNull(configuration, "configuration");
                RuntimeChecks.checkParameterNotNull(schedulers, "schedulers");
                // A null view leads to EmptyObservable, so nothing is emitted.
                LensesComponent.MediaPicker.View view = configuration.getView();
                Observable2 viewObservable;
                // Three outcomes: a View without a parent waits for the view stub on the main
                // scheduler and passes through ViewAttacher; a View with a parent, or a value that
                // is not a View, is emitted as it is.
                if (view != null) {
                    // Null marks that no observable has been chosen yet; it stays null only for a
                    // value that is not a View.
                    viewObservable = null;
                    if (view instanceof View) {
                        // a view without a parent is attached through the view stub
                        if (((View) view).getParent() == null) {
                            viewObservable = viewStub.observeOn(((SchedulerProvider3) schedulers).mainScheduler).map(new ViewAttacher(view));
                        } else {
                            viewObservable = Observable2.just(view);
                        }
                    }
                    if (viewObservable == null) {
                        viewObservable = Observable2.just(view);
                    }
                } else {
                    viewObservable = EmptyObservable.INSTANCE;
                }
                // All three outcomes are subscribed on the main scheduler, so view work starts on
                // the main thread.
                return viewObservable.compose(SchedulerTransformers.subscribeOn(((SchedulerProvider3) schedulers).mainScheduler));
            }
            case 4: {
                ExtendedFrameSource source = (ExtendedFrameSource) this.component.useCaseProvider.get();
                Observable2 lensCore = ((DefaultLensesComponent) this.component.lensesComponent).getLensCore();
                // The component's enabled flag is passed unchanged to PendingBuilder.
                boolean booleanValue = this.component.enabled;
                RuntimeChecks.checkParameterNotNull(source, "useCase");
                RuntimeChecks.checkParameterNotNull(lensCore, "lensCore");
                return new PendingBuilder(source, lensCore, booleanValue);
            }
            default:
                // Reached for ids outside 0 to 4, e.g. 5; the id becomes the error message.
                throw new AssertionError(this.id);
        }
    }
}
