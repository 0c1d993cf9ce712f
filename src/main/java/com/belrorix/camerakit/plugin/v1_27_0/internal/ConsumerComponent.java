package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Attaches the carousel to the camera: carousel states become camera actions, camera results
 * activate or deactivate the carousel, window positions and item selections are handed on.
 */
public final class ConsumerComponent implements TrackSource {
    public final ConsumerBuilderFactory owner;
    public final CameraSessionProvider carouselUseCase;
    public final RefCountedObservable carouselStates;
    public final CarouselComponent carousel;
    public final Observable3 windowPositions;
    /**
     * The camera's results from when the carousel is built, the latest kept: the carousel attaches
     * only once the camera streams, after the camera answered an activation on start.
     */
    public final ConnectableSource cameraResults;
    public final Disposable2 cameraConnection;

    public ConsumerComponent(ConsumerBuilderFactory owner, CameraSessionProvider carouselUseCase,
            RefCountedObservable carouselStates, CarouselComponent carousel, Observable3 windowPositions) {
        this.owner = owner;
        this.carouselUseCase = carouselUseCase;
        this.carouselStates = carouselStates;
        this.carousel = carousel;
        this.windowPositions = windowPositions;
        this.cameraResults = ((LensMarker) owner.supplier.invoke()).getEventFlow().replayLatest();
        this.cameraConnection = this.cameraResults.connect();
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        LensMarker cameraUseCase = (LensMarker) owner.supplier.invoke();
        // The latest carousel state; null until the carousel was first activated.
        AtomicReference lastState = new AtomicReference();
        ErrorConsumer2 carouselActions = carouselUseCase.toLensFunction();
        return new CompositeDisposable(cameraConnection,
                // The carousel's state is kept from here on, so the camera's latest result below
                // reaches it (the carousel states come on another thread).
                carouselUseCase.getSession().subscribe(),
                carouselStates.doOnNext(lastState::set).concatMap(CarouselAttachMapper.INSTANCE)
                        .subscribe(cameraUseCase.getConsumer()),
                cameraResults.subscribe(result -> {
                    Object state = lastState.get();
                    boolean active = state != null && !(state instanceof Deactivated);
                    // While the carousel is active, the results of its own camera actions (tagged
                    // "Carousel") are not sent, so they do not come back; those of others it follows.
                    boolean follow = !active || !"Carousel".equals(tagOf(result));
                    if (result instanceof DeactivatedState) {
                        if (active) {
                            carouselActions.accept(new NamedPresenter("Camera"));
                        }
                    } else if (result instanceof LensEvent2 && follow) {
                        // Activated with a lens: the carousel opens on, or selects, that lens.
                        carouselActions.accept(new SelectLensAction(((LensEvent2) result).id));
                    } else if (result instanceof LensTaggedEvent && follow) {
                        carouselActions.accept(new SelectLensAction(((LensTaggedEvent) result).id));
                    } else if (result instanceof AbstractFunction && follow) {
                        carouselActions.accept(ArityLambdaSingleton2.INSTANCE);
                    }
                }),
                windowPositions.subscribe(owner.scheduler::map),
                ((Observable2) carousel.provider1.get()).ofType(LensesComponent.Carousel.View.Event.ItemSelected.class)
                        .subscribe(new CarouselItemSelectedConsumer(owner)::accept));
    }

    /** The tag of the camera action a result answers, or null. */
    public static final String tagOf(Object result) {
        return result instanceof LensEvent2 ? ((LensEvent2) result).tag
                : result instanceof LensTaggedEvent ? ((LensTaggedEvent) result).tag
                : result instanceof IdleState4 ? ((IdleState4) result).tag
                : result instanceof TagOnlyEvent ? ((TagOnlyEvent) result).tag : null;
    }
}
