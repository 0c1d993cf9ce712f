package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LifecycleLensStream implements Transformer3, HintProvider {

    public final LensRepository upstreamSource;

    public final Scheduler lifecycleScheduler;

    public final WrappableFlowable lensSubject;

    public final Observable2 lensStream;

    /**
     * Receives a value each time the stored state is reset.
     */
    public final WrappableFlowable resetSubject;

    public final AtomicReference stateRef;

    /**
     * Hash code of the only upstream this transformer may be applied to, 0 until the first
     * {@link #transform} call.
     */
    public final AtomicInteger applyCount;
    /** Subscribers now holding a lens core session; the state is reset only when none is left. */
    public final AtomicInteger sessionHolders;
    public final Observable2 outputStream;
    public final Clock wallClock;
    public final Clock currentTimeClock;
    public final SubscriptionHandle lifecycleDisposable;

    public LifecycleLensStream(
            LensRepository upstreamSource,
            Scheduler lifecycleScheduler,
            Clock currentTimeClock,
            Clock wallClock
    ) {
        Intrinsics2.checkNotNullParameter(lifecycleScheduler, "lifecycleScheduler");
        Intrinsics2.checkNotNullParameter(currentTimeClock, "currentTimeClock");
        Intrinsics2.checkNotNullParameter(wallClock, "wallClock");
        this.upstreamSource = upstreamSource;
        this.lifecycleScheduler = lifecycleScheduler;
        this.currentTimeClock = currentTimeClock;
        this.wallClock = wallClock;
        this.lensSubject = PublishSubject2.create().toSerialized();
        // The lens actions applied so far, from the start (also those before the first lens core):
        // a late observer (a new catalog) gets the latest set only.
        ConnectableSource actions = lensSubject.scan(DefaultOptions.INITIAL, ActionReducer.INSTANCE).replayLatest();
        actions.connect();
        this.lensStream = actions;
        this.resetSubject = PublishSubject2.create().toSerialized();

        this.stateRef = new AtomicReference<>(EmptyResults.getEmpty());
        this.applyCount = new AtomicInteger();
        this.sessionHolders = new AtomicInteger();
        this.outputStream = resetSubject
                .concatWith(Observable2.wrap(
                        Observable2.merge(
                                Observable2.wrap(lensStream),
                                Observable2.wrap(resetSubject.map(SafeTypeResolver.INSTANCE))
                        ).share()
                ))
                .distinctUntilChanged()
                // One catalog pipeline at a time, shared: each lens state's layer results, and a
                // subscriber sees only the results that come after it subscribed.
                .switchMap(new ResponseMapper(this))
                .share();
        this.lifecycleDisposable = Observable
                .fromAction(() -> resetState(this))
                .cache()
                .subscribe();
    }

    /**
     * Atomically applies the reset function to the stored state, then notifies {@link #resetSubject}.
     */
    public static final void resetState(LifecycleLensStream stream) {
        Intrinsics2.checkNotNullParameter(stream, "");
        AtomicReference state = stream.stateRef;
        UnitFunction2 unitFunction = UnitFunction2.INSTANCE;
        LensState empty = EmptyResults.EMPTY;
        Object previous, next;
        do {
            previous = state.get();
            next = unitFunction.map(previous);
        } while (!state.compareAndSet(previous, next));
        stream.resetSubject.onNext(EmptyResults.EMPTY);
    }

    public ErrorConsumer2 getLensFunction() {
        final WrappableFlowable subject = this.lensSubject;
        return event -> subject.onNext(event);
    }

    public Observable2 getLensStream() {
        return outputStream;
    }

    @Override
    public Publisher2 transform(Observable2 upstream) {
        Intrinsics2.checkNotNullParameter(upstream, "upstream");
        int hash = upstream.hashCode();
        if (!applyCount.compareAndSet(0, hash) && !applyCount.compareAndSet(hash, hash)) {
            throw new IllegalStateException(
                    "This transformer can be applied only to a single Observable<LensCore> instance!"
            );
        }
        return upstream
                .switchMap(new UpstreamLensMapper(this))
                .doFinally(new UpstreamLensFinalizer(this));
    }
}
