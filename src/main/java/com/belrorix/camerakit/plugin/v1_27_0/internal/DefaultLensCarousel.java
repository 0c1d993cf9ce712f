/*
 * Implements the lens carousel on top of a lens repository. activate and deactivate each build an
 * action, submit it to the repository's consumer, and pass the value derived from the repository's
 * event flow to the caller's callback. observe streams carousel events derived from the replayed
 * repository results. Each of the three first checks the shared DisposeOnClose; once it is
 * disposed they answer false or return a no-op Closeable. The replay connection, the action relay
 * and every observe subscription are added to that same composite, so closing it ends them
 * together.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.Objects;

public final class DefaultLensCarousel implements LensesComponent.Carousel {
    public final LensMarker lensRepository;
    public final LensRepository actionSink;
    public final DisposeOnClose compositeDisposable;
    /**
     * Shared by activate and deactivate. Each call places its new subscription in this relay's
     * reference through DisposableHelper.set.
     */
    public final AtomicDisposable2 actionRelay;
    /** The repository's results from when the carousel is made, the latest kept for a later observer. */
    public final ConnectableSource results;

    public DefaultLensCarousel(LensMarker lensRepository, LensRepository actionSink, DisposeOnClose disposable) {
        this.lensRepository = lensRepository;
        this.actionSink = actionSink;
        this.compositeDisposable = disposable;
        this.actionRelay = new AtomicDisposable2();
        disposable.add(this.actionRelay);
        this.results = lensRepository.getEventFlow().replayLatest();
        // The replay connection is owned by the composite, so closing the carousel ends the
        // caching of results.
        disposable.add(this.results.connect());
    }

    /**
     * The close action handed out by observe after the carousel is disposed; it does nothing.
     */
    public static final void noOp() {
    }

    /**
     * Runs only when the fromAction completable is subscribed. It logs the action and hands it to
     * the repository's consumer.
     */
    public static final void submitActivationAction(BaseState action, DefaultLensCarousel this$0) {
        Preconditions5.checkParameterNotNull(action, "$action");
        Preconditions5.checkParameterNotNull(this$0, "this$0");
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCarousel", "Submitting action: " + action);
        this$0.lensRepository.getConsumer().accept(action);
    }

    /**
     * Works the same way as submitActivationAction, but for the deactivate command.
     */
    public static final void submitDeactivationAction(DeactivateCommand action, DefaultLensCarousel this$0) {
        Preconditions5.checkParameterNotNull(action, "$action");
        Preconditions5.checkParameterNotNull(this$0, "this$0");
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCarousel", "Submitting action: " + action);
        this$0.lensRepository.getConsumer().accept(action);
    }

    @Override
    public final void activate(LensesComponent.Lens lens, Consumer callback) {
        Preconditions5.checkParameterNotNull(callback, "callback");
        // Once the carousel is closed, the callback gets false at once and no action is submitted.
        if (this.compositeDisposable.disposed) {
            callback.accept(false);
            return;
        }
        // A null lens, or an id that is not a NonBlankText, activates the default lens instead.
        AbstractHandlerBase id = LensIds.parse(lens != null ? lens.getId() : null);
        BaseState action;
        if (id instanceof NonBlankText) {
            action = new LensSelectAction((NonBlankText) id, "DefaultLensCarousel");
        } else {
            action = new IdleState3(0, 0, "DefaultLensCarousel", 11);
        }
        AtomicDisposable2 relay = this.actionRelay;
        BaseState submittedAction = action;
        Observable submit = Observable.fromAction(() -> submitActivationAction(submittedAction, this));
        // Each repository event is mapped through a ResultMatcher that holds this call's action.
        Observable2 result = this.lensRepository.getEventFlow().map(new ResultMatcher(action));
        // The repository events are subscribed before the action is submitted (its result may come
        // on another thread at once), and they yield the result for the callback.
        Observable2 flow = new SingleValueEmission(result.mergeWith(submit.andThen(EmptyResult.INSTANCE)));
        Objects.toString(lens);
        // The callback is called only from the value handler. Errors go to
        // RxFunctions.ERROR_CONSUMER and completion goes to EMPTY_ACTION, so neither of them
        // reaches the callback.
        Disposable2 disposable = flow.subscribe(value -> callback.accept(value), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
        DisposableHelper.set(relay.disposableRef, disposable);
    }

    @Override
    public final void deactivate(Consumer callback) {
        Preconditions5.checkParameterNotNull(callback, "callback");
        if (this.compositeDisposable.disposed) {
            callback.accept(false);
            return;
        }
        DeactivateCommand action = new DeactivateCommand("DefaultLensCarousel");
        AtomicDisposable2 relay = this.actionRelay;
        Observable submit = Observable.fromAction(() -> submitDeactivationAction(action, this));
        // Deactivation maps each repository event through FailureCheck instead of matching against
        // the submitted action.
        Observable2 flow = this.lensRepository.getEventFlow().map(FailureCheck.INSTANCE);
        Disposable2 disposable = new SingleValueEmission(flow.mergeWith(submit.andThen(EmptyResult.INSTANCE))).subscribe(value -> callback.accept(value), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
        DisposableHelper.set(relay.disposableRef, disposable);
    }

    @Override
    public final Closeable observe(Consumer onEvent) {
        Preconditions5.checkParameterNotNull(onEvent, "onEvent");
        if (this.compositeDisposable.disposed) {
            // A closed carousel hands back a Closeable that does nothing, and onEvent is never
            // called.
            return DefaultLensCarousel::noOp;
        }
        // A later result drops the lookup of an earlier one's lens; events the same as the previous
        // one are dropped, so onEvent sees only changes.
        Disposable2 disposable = this.results.switchMap(new CarouselEventMapper(this)).distinctUntilChanged().subscribe(value -> onEvent.accept(value), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
        DisposeOnClose disposables = this.compositeDisposable;
        Preconditions5.checkNotNull(disposables, "compositeDisposable");
        // Added to the composite so that closing the carousel also ends this subscription. The
        // returned Closeable wraps only this one subscription.
        disposables.add(disposable);
        return CloseablesKt.toCloseable(disposable);
    }
}
