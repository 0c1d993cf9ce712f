/*
 * Implements the lenses processor: it applies a lens by looking it up in the repository for its
 * group, clears the active lens through the camera event flow, publishes processor events to
 * observers, and connects audio, location, media, safe-render-area and user inputs to their
 * processor streams. Every subscription it starts is added to compositeDisposable, so disposing
 * that container ends all of them at once. Launches go through launchScope, which holds one launch
 * subscription at a time and is itself registered in the container. Once the container is
 * disposed, apply and clear report false and observe returns a closeable that does nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.LocationProcessor;
import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.SafeRenderAreaProcessor;
import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;

public final class CameraLensesProcessor extends ProcessorBase implements LensesComponent.Processor {
    /**
     * Maps a lens group id to that group's LensRepository; a null result makes apply report false.
     */
    public final ValueMapper4 groupLensRepositoryProvider;
    public final LensRepository mainLensRepository;
    public final Observable2 lensCore;
    public final LensMarker cameraUseCase;
    /**
     * Slot for the current launch subscription, created in the constructor and owned by
     * compositeDisposable.
     */
    public final AtomicDisposable2 launchScope;
    public final Observable2 audioProcessor;
    public final Observable2 userProcessor;
    public final Observable2 locationProcessor;
    public final Observable2 safeRenderAreaProcessor;
    public final Observable2 mediaProcessor;
    public final MarkerInterface6 launchDataStore;
    /**
     * Owner of every subscription this processor opens; its disposed flag is checked before any
     * new work starts.
     */
    public final DisposeOnClose compositeDisposable;
    public final ValueMapper4 lensRepositoryProvider;
    public final Supplier2 lensSession;
    /**
     * imageProcessor2 is passed only to the superclass, and compositeDisposable2,
     * lensRepositoryProvider2 and lensSession2 are not null-checked here.
     */
    public CameraLensesProcessor(Observable2 imageProcessor2, Observable2 audioProcessor2, Observable2 userProcessor2, Observable2 locationProcessor2, Observable2 safeRenderAreaProcessor2, Observable2 mediaProcessor2, ValueMapper4 groupLensRepositoryProvider2, LensRepository mainLensRepository2, Observable2 lensCore2, LensMarker cameraUseCase2, MarkerInterface6 launchDataStore2, DisposeOnClose compositeDisposable2, ValueMapper4 lensRepositoryProvider2, Supplier2 lensSession2) {
        super(imageProcessor2, compositeDisposable2);
        // This check runs after super because the super call must come first, so the superclass
        // has already received the value.
        Preconditions5.checkNotNullParameter(imageProcessor2, "imageProcessor");
        Preconditions5.checkNotNullParameter(audioProcessor2, "audioProcessor");
        Preconditions5.checkNotNullParameter(userProcessor2, "userProcessor");
        Preconditions5.checkNotNullParameter(locationProcessor2, "locationProcessor");
        Preconditions5.checkNotNullParameter(safeRenderAreaProcessor2, "safeRenderAreaProcessor");
        Preconditions5.checkNotNullParameter(mediaProcessor2, "mediaProcessor");
        Preconditions5.checkNotNullParameter(groupLensRepositoryProvider2, "groupLensRepositoryProvider");
        Preconditions5.checkNotNullParameter(mainLensRepository2, "mainLensRepository");
        Preconditions5.checkNotNullParameter(lensCore2, "lensCore");
        Preconditions5.checkNotNullParameter(cameraUseCase2, "cameraUseCase");
        Preconditions5.checkNotNullParameter(launchDataStore2, "launchDataStore");
        this.audioProcessor = audioProcessor2;
        this.userProcessor = userProcessor2;
        this.locationProcessor = locationProcessor2;
        this.safeRenderAreaProcessor = safeRenderAreaProcessor2;
        this.mediaProcessor = mediaProcessor2;
        this.groupLensRepositoryProvider = groupLensRepositoryProvider2;
        this.mainLensRepository = mainLensRepository2;
        this.lensCore = lensCore2;
        this.cameraUseCase = cameraUseCase2;
        this.launchDataStore = launchDataStore2;
        this.compositeDisposable = compositeDisposable2;
        this.lensRepositoryProvider = lensRepositoryProvider2;
        this.lensSession = lensSession2;
        // Registering the scope in the container means disposing the processor also disposes any
        // launch still in flight.
        AtomicDisposable2 scope = new AtomicDisposable2();
        compositeDisposable2.add(scope);
        this.launchScope = scope;
    }

    @Override
    public void apply(LensesComponent.Lens lens, LensesComponent.Lens.LaunchData launchData, Consumer<Boolean> consumer) {
        LensesComponent.Processor.DefaultImpls.apply(this, lens, launchData, consumer);
    }

    @Override
    public void apply(LensesComponent.Lens lens, Consumer<Boolean> consumer) {
        LensesComponent.Processor.DefaultImpls.apply(this, lens, consumer);
    }

    @Override
    public void clear(Consumer<Boolean> consumer) {
        Preconditions5.checkNotNullParameter(consumer, "callback");
        // A disposed processor starts no work and reports failure at once.
        if (this.compositeDisposable.disposed) {
            consumer.accept(Boolean.FALSE);
            return;
        }
        DisposeOnClose container = this.compositeDisposable;
        Observable2 cameraEvents = this.cameraUseCase.getEventFlow();
        // Throws NullPointerException here if the use case returned no event flow, before anything
        // is subscribed.
        cameraEvents.getClass();
        // blockingGet subscribes to the camera events, submits the clear and yields the
        // subscription at once; it is then tied to the processor's lifetime.
        container.add(new ConnectedFlow(cameraEvents).andThen(new ClearCallback(this, consumer)).blockingGet());
    }

    @Override
    public Closeable connectInput(AudioProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        // switchMap feeds each value from the audio processor stream to a ProcessorApplier bound
        // to this input; only the inner stream for the latest value stays subscribed.
        Disposable2 connectedInput = this.audioProcessor.switchMap(new ProcessorApplier(input)).subscribe();
        Closeable closeable = CloseablesKt.EMPTY;
        ResourceCleaner resourceCleaner = new ResourceCleaner("AudioProcessor#connectInput", "close", false);
        // The subscription is wrapped so the container can dispose it with the processor while the
        // returned Closeable can also end it on its own.
        ClosingSubscription closingSubscription = new ClosingSubscription(connectedInput, resourceCleaner);
        DisposeOnClose container = this.compositeDisposable;
        Preconditions5.checkNotNullExpressionValue(container, "compositeDisposable");
        container.add(closingSubscription);
        return CloseablesKt.toCloseable(closingSubscription);
    }

    @Override
    public Closeable connectInput(LocationProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        // Unlike the audio case, attachTo subscribes straight into the container and ignores
        // emitted values through the empty consumer; closing the result ends only this input's
        // subscription.
        Observable2 connected = this.locationProcessor.switchMap(new LocationProcessorTask(input));
        DisposeOnClose container = this.compositeDisposable;
        Preconditions5.checkNotNullParameter(container, "container");
        return CloseablesKt.toCloseable(connected.attachTo(container, RxFunctions.emptyConsumer));
    }

    @Override
    public Closeable connectInput(MediaProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        // Follows the same path as the location input, with ProcessMediaFunction doing the
        // per-value work.
        Observable2 connected = this.mediaProcessor.switchMap(new ProcessMediaFunction(input));
        DisposeOnClose container = this.compositeDisposable;
        Preconditions5.checkNotNullParameter(container, "container");
        return CloseablesKt.toCloseable(connected.attachTo(container, RxFunctions.emptyConsumer));
    }

    @Override
    public Closeable connectInput(SafeRenderAreaProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        Observable2 connected = this.safeRenderAreaProcessor.switchMap(new SafeRenderAreaInputFunction(input));
        DisposeOnClose container = this.compositeDisposable;
        Preconditions5.checkNotNullParameter(container, "container");
        return CloseablesKt.toCloseable(connected.attachTo(container, RxFunctions.emptyConsumer));
    }

    @Override
    public Closeable connectInput(UserProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        Observable2 connected = this.userProcessor.switchMap(new UserInputTask(input));
        DisposeOnClose container = this.compositeDisposable;
        Preconditions5.checkNotNullParameter(container, "container");
        return CloseablesKt.toCloseable(connected.attachTo(container, RxFunctions.emptyConsumer));
    }

    /**
     * Target of the Closeable that observe returns after disposal, so callers can close it with no
     * effect.
     */
    public static final void noOp() {
    }

    @Override
    public Closeable observe(Consumer<LensesComponent.Processor.Event> consumer) {
        Preconditions5.checkNotNullParameter(consumer, "onEvent");
        if (this.compositeDisposable.disposed) {
            // No subscription is made, so the consumer never receives any event, not even Idle.
            return CameraLensesProcessor::noOp;
        }
        // startWith makes Idle the first event each observer gets, and distinctUntilChanged drops
        // an event equal to the one before it: if the first event from the lens core is also Idle,
        // the observer sees Idle only once. Errors go to the shared error consumer rather than to
        // onEvent.
        Disposable2 subscribe = this.lensCore.switchMap(new LensEventSubscriber(this)).startWith(LensesComponent.Processor.Event.Idle.INSTANCE).distinctUntilChanged().subscribe(event -> consumer.accept((LensesComponent.Processor.Event) event), RxFunctions.errorConsumer, RxFunctions.emptyAction);
        DisposeOnClose container = this.compositeDisposable;
        Preconditions5.checkNotNullExpressionValue(container, "compositeDisposable");
        container.add(subscribe);
        return CloseablesKt.toCloseable(subscribe);
    }

    @Override
    public void apply(final LensesComponent.Lens lens, LensesComponent.Lens.LaunchData launchData, boolean z, Consumer<Boolean> consumer) {
        Preconditions5.checkNotNullParameter(lens, "lens");
        Preconditions5.checkNotNullParameter(launchData, "launchData");
        Preconditions5.checkNotNullParameter(consumer, "callback");
        // When the processor is disposed lensId stays null, and null fails the instanceof check
        // below, so the call falls through to report false at the end.
        AbstractHandlerBase lensId = this.compositeDisposable.disposed ? null : LensIds.parse(lens.getId());
        // Only ids that parse to NonBlankText go on; any other parse result reports false.
        if (lensId instanceof NonBlankText) {
            LensRepository repository = (LensRepository) this.groupLensRepositoryProvider.map(lens.getGroupId());
            if (repository != null) {
                AtomicDisposable2 atomicDisposable2 = this.launchScope;
                // Queries the repository by id, keeps only the first result and launches it
                // through LaunchLensMapper; if the query completes with no result, defaultIfEmpty
                // reports false, and errors go to LensErrorLogger with the lens and callback.
                Disposable2 subscribe = repository.convert(new ByIdCriteria((NonBlankText) lensId)).map(ErrorLogger.INSTANCE).take(1L).flatMap(new LaunchLensMapper(this, lensId, launchData, z)).defaultIfEmpty(Boolean.FALSE).subscribe(value -> consumer.accept((Boolean) value), new LensErrorLogger(lens, consumer), RxFunctions.emptyAction);
                // Keeps this launch in launchScope's single slot, so disposing the processor also
                // disposes it.
                DisposableHelper.set(atomicDisposable2.disposableRef, subscribe);
                return;
            }
        }
        consumer.accept(Boolean.FALSE);
    }
}
