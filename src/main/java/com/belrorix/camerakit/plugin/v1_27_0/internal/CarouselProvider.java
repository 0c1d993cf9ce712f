/*
 * Builds one carousel dependency per instance, chosen by the index fixed at construction and
 * switched on in get(). Indices 0, 1 and 3 wrap a single value (the lens repository or an event
 * subject) after a labelled null check. Indices 2 and 4 create serialized publish subjects. Index
 * 5 builds a ServiceLocator2 from four component providers, several component fields and the
 * carousel configuration. Index 6 attaches the carousel view to its view stub, and index 7 builds
 * the view model transformer. Cases get their inputs from the component's providers and fields,
 * never from another case directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselProvider implements ValueProvider3 {

  public final CarouselComponent component;
  public final int index;

  public CarouselProvider(CarouselComponent component, int index) {
    this.component = component;
    this.index = index;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 0: {
        // The repository comes from the component's result holder; the check labels a missing
        // value with the parameter name lensRepository.
        LensRepository lensRepository = component.result.getResult();
        Checks.checkNotNullParameter(lensRepository, "lensRepository");
        return new CameraSessionProvider(lensRepository);
      }
      case 1: {
        WrappableFlowable carouselViewEvents =
            (WrappableFlowable) component.provider2.get();
        Checks.checkNotNullParameter(carouselViewEvents, "carouselViewEvents");
        return new CarouselViewEventsProvider(carouselViewEvents);
      }
      // Cases 2 and 4 each return a fresh publish subject wrapped by toSerialized(), so two calls
      // never share a subject.
      case 2:
        return new PublishSubject2().toSerialized();
      case 3: {
        WrappableFlowable windowPositionSubject =
            (WrappableFlowable) component.provider4.get();
        Checks.checkNotNullParameter(windowPositionSubject, "carouselWindowPositionSubject");
        return new CarouselViewEventsProvider(windowPositionSubject);
      }
      case 4:
        return new PublishSubject2().toSerialized();
      case 5: {
        Observable2 viewProvider = (Observable2) component.provider6.get();
        // Inputs are all read before any null check, so every provider and field is touched even
        // if an earlier one turns out to be null.
        CameraSessionProvider carouselUseCase = (CameraSessionProvider) component.provider0.get();
        LensesComponent.Carousel.Configuration configuration = component.configuration;
        LifecycleCallback2 transformer =
            (LifecycleCallback2) component.provider7.get();
        CacheLoader downloadStatusProvider = component.cacheLoader;
        Function1 contentDescriptionProvider = component.event;
        WrappableFlowable carouselViewEvents =
            (WrappableFlowable) component.provider2.get();
        LensStreamFactory schedulersProvider = component.result.getStatus();
        Checks.checkNotNullParameter(viewProvider, "viewProvider");
        Checks.checkNotNullParameter(carouselUseCase, "carouselUseCase");
        Checks.checkNotNullParameter(configuration, "carouselConfiguration");
        Checks.checkNotNullParameter(transformer, "carouselViewModelTransformer");
        Checks.checkNotNullParameter(downloadStatusProvider, "lensDownloadStatusProvider");
        Checks.checkNotNullParameter(contentDescriptionProvider, "lensContentDescriptionProvider");
        Checks.checkNotNullParameter(carouselViewEvents, "carouselViewEvents");
        Checks.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        // The presenter's schedulers are tagged with a one-element qualifier list naming
        // DefaultCarouselPresenter and backed by the lens core scheduler source from the result
        // status.
        ListWrapper qualifier = new ListWrapper(CollectionUtils.listOf("DefaultCarouselPresenter"));
        SchedulerProvider3 schedulers = new SchedulerProvider3(qualifier, schedulersProvider.lensCore);
        // Two configuration flags are inverted here: deactivate-on-close true gives keepActive
        // false, and disable-idle true gives idleEnabled false; the close-button flag passes
        // through unchanged.
        boolean keepActive = !configuration.getDeactivateOnClose();
        boolean idleEnabled = !configuration.getDisableIdle();
        boolean closeButtonEnabled = configuration.getCloseButtonEnabled();
        // Events from the presenter are pushed into the subject obtained from provider2, the same
        // provider case 1 reads.
        ErrorConsumer2 eventForwarder = carouselViewEvents::onNext;
        // Argument order matters: keepActive, closeButtonEnabled and idleEnabled are all booleans,
        // so swapping them would still compile.
        return new ServiceLocator2(
            viewProvider,
            carouselUseCase,
            schedulers,
            downloadStatusProvider,
            contentDescriptionProvider,
            transformer,
            eventForwarder,
            keepActive,
            closeButtonEnabled,
            idleEnabled
        );
      }
      case 6: {
        Observable2 viewStubObservable = component.lensesObservable;
        WrappableFlowable windowPositionSubject =
            (WrappableFlowable) component.provider4.get();
        // Case 6 makes no null checks of its own and hands the view stub stream, window position
        // subject, configuration and lens core status to the attacher.
        return CarouselViewAttacher.attachToViewStub(
            viewStubObservable,
            windowPositionSubject,
            component.configuration,
            component.result.getStatus()
        );
      }
      case 7: {
        Observable2 carouselAppearance = component.sessionObservable;
        Checks.checkNotNullParameter(carouselAppearance, "carouselAppearance");
        // Only AppearanceStyle items of the appearance stream reach the transformer; items of other
        // types are dropped.
        return new CarouselViewModelTransformerProvider(
            carouselAppearance.ofType(AppearanceStyle.class)
        );
      }
      // Any index outside 0 to 7 is a wiring error and fails with an AssertionError carrying that
      // index.
      default:
        throw new AssertionError(index);
    }
  }
}
