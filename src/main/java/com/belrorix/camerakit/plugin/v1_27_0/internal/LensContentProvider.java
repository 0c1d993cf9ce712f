/*
 * Builds a shared content stream from a primary source, a secondary source and an internal event
 * subject fed through getSink. The stream is deferred, so createContentStream assembles a fresh
 * pipeline for each subscriber of contentStream. share() lets later subscribers of one assembled
 * pipeline reuse its upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensContentProvider implements HintProvider {

    public final Observable2 primarySource;
    public final Observable2 secondarySource;
    public final WrappableFlowable events;
    public final DeferredObservable contentStream;

    public LensContentProvider(Observable2 primarySource, Observable2 secondarySource) {
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        // Wrapped by toSerialized so that values pushed through the sink from several threads
        // reach subscribers one at a time.
        this.events = PublishSubject2.create().toSerialized();
        this.contentStream = Observable2.defer(() -> createContentStream(this));
    }

    public static final StreamSource createContentStream(LensContentProvider this$0) {
        Checks.checkNotNullParameter(this$0, "this$0");

        // Each primary item switches to a new mapped stream, and consecutive equal results are
        // dropped.
        Observable2 mappedPrimarySource = this$0.primarySource.switchMap(new SourceEventMapper(this$0))
                .map(EventMapper.INSTANCE)
                .distinctUntilChanged();

        // Only ErrorEvent items from the filtered primary stream become internal events.
        Observable2 tempSource1 = this$0.primarySource.switchMap(LensEventFilter.INSTANCE)
                .ofType(ErrorEvent.class)
                .map(ErrorEventMapper.INSTANCE);

        // Keyboard updates that pass KeyboardFilter are mapped by UnitResultFunction before they
        // join the other internal events.
        Observable2 tempSource2 = this$0.events.ofType(KeyboardStateUpdate.class)
                .filter(KeyboardFilter.INSTANCE)
                .map(UnitResultFunction.INSTANCE);

        Observable2 internalEvents = Observable2.merge(mappedPrimarySource, tempSource1, tempSource2)
                .distinctUntilChanged();

        // combineLatest emits only after both the stream built from the secondary source and
        // internalEvents have emitted at least once.
        return Observable2.combineLatest(this$0.secondarySource.flatMap(internalEvents
                                .filter(TypeCheckFilter.INSTANCE))
                                .switchMap(IgnoreResultFunction.INSTANCE),
                        internalEvents)
                .switchMap(new ResultMapper(this$0))
                .share();
    }

    public final ErrorConsumer2 getSink() {
        WrappableFlowable currentEvents = events;
        // The lambda captures the subject rather than the provider and pushes every value into it.
        return value -> currentEvents.onNext(value);
    }

    public final Observable2 getContentStream() {
        return contentStream;
    }

}
