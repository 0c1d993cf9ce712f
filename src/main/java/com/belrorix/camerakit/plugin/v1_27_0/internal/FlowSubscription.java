/*
 * Adapts a StreamSource and a mapping function into both a completion-style subscriber and an
 * ObservableStream. Both paths build flat-map stages from the same source and mapper. They also
 * share a cancelled flag, which the only constructor sets to false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlowSubscription extends AbstractSubscriber implements StreamProvider2 {
    public final StreamSource source;
    public final Function mapper;
    public final boolean cancelled;

    public FlowSubscription(StreamSource streamSource, Function function) {
        this.source = streamSource;
        this.mapper = function;
        this.cancelled = false;
    }

    @Override
    public final ObservableStream getObservable() {
        return new FlatMapObservable(this.source, this.mapper, this.cancelled);
    }

    @Override
    public final void subscribeActual(CompletionObserver completionObserver) {
        // Each subscription wraps the caller's observer in a fresh FlatMapObserver, so subscribers
        // share no per-subscription state.
        this.source.subscribe(new FlatMapObserver(completionObserver, this.mapper, this.cancelled));
    }
}
