package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;

/**
 * The default carousel presenter: while the view provider offers a carousel view, the carousel
 * state is shown on it as view models, and its events are forwarded and turned into lens actions.
 */
public final class ServiceLocator2 implements TrackSource {
    public final Observable2 viewProvider;
    public final CameraSessionProvider useCase;
    public final SchedulerProvider3 components;
    public final CacheLoader lenses;
    public final Function1 labelProvider;
    public final LifecycleCallback2 transformer;
    public final ErrorConsumer2 eventForwarder;
    /** Closing goes back to idle instead of deactivating the carousel. */
    public final boolean enabled;
    /** Whether the shown models offer a close button. */
    public final boolean keepFirstSelection;
    /** Whether the idle item is offered. */
    public final boolean idleViewDisabled;

    public ServiceLocator2(Observable2 viewProvider, CameraSessionProvider useCase, SchedulerProvider3 schedulers,
            CacheLoader downloadStatusProvider, Function1 contentDescriptionProvider, LifecycleCallback2 transformer,
            ErrorConsumer2 eventForwarder, boolean keepActive, boolean closeButtonEnabled, boolean idleEnabled) {
        this.viewProvider = viewProvider;
        this.useCase = useCase;
        this.components = schedulers;
        this.lenses = downloadStatusProvider;
        this.labelProvider = contentDescriptionProvider;
        this.transformer = transformer;
        this.eventForwarder = eventForwarder;
        this.enabled = keepActive;
        this.keepFirstSelection = closeButtonEnabled;
        this.idleViewDisabled = idleEnabled;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // switchMap: a new view replaces the bindings of the previous one.
        return this.viewProvider.switchMap(view -> bind(this, (LensesComponent.Carousel.View) view))
                .subscribe(RxFunctions.EMPTY_CONSUMER, RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
    }

    /** Shows the models on the view and sends its events on as lens actions; emits nothing. */
    public static final Observable2 bind(ServiceLocator2 presenter, LensesComponent.Carousel.View view) {
        Observable2 models = ((Observable2) presenter.transformer.transform(
                        presenter.useCase.getSession().map(new CarouselModelMapper(presenter))))
                .distinctUntilChanged()
                .observeOn(presenter.components.mainScheduler)
                .doOnNext(model -> view.accept((LensesComponent.Carousel.View.Model) model));
        Observable2 events = Observable2.create(emitter -> observeView(view, emitter))
                .subscribeOn(presenter.components.mainScheduler)
                .doOnNext(presenter.eventForwarder)
                .share();
        Observable2 actions = events.ofType(LensesComponent.Carousel.View.Event.CloseButtonClicked.class)
                .map(new CarouselCloseMapper(presenter))
                .mergeWith(events.ofType(LensesComponent.Carousel.View.Event.ItemSelected.class).flatMap(selected ->
                        new FlowableSubscriptionAdapter((Publisher3) CarouselItemSelectedMapper.INSTANCE.apply(selected))))
                .doOnNext(presenter.useCase.toLensFunction());
        return Observable2.merge(models, actions).switchMap(IgnoreResultFunction.INSTANCE);
    }

    public static final void observeView(LensesComponent.Carousel.View view, Emitter2 emitter) {
        Closeable closeable = view.observe(value -> emitter.onNext(value));
        DisposableHelper.set((SubscriberRef) emitter, Disposables2.fromAction(() -> Timeouts.closeQuietly(closeable)));
    }
}
