/*
 * Observable that, for each subscriber, wraps the observer in a FlatMapSubscriber2 and hands that
 * to the source. The wrapper gets the configured buffer size, with error delaying switched off.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SourceObservable extends Observable {
    public final int bufferSize;
    public final boolean delayErrors;
    public final ResultCallback source;

    public SourceObservable(BaseStream source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
        // The only constructor fixes delayErrors to false.
        this.delayErrors = false;
    }

    @Override public final void subscribeActual(Downstream observer) {
        FlatMapSubscriber2 subscriber = new FlatMapSubscriber2(observer, bufferSize, delayErrors);
        // Every subscription registers a new FlatMapSubscriber2 with the source, so subscribers
        // don't share state.
        source.onResult(subscriber);
    }
}
