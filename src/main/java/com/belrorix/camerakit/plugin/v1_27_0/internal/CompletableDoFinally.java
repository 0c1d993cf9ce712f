package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Runs onFinally once after the source completes, fails or is disposed.
 */
public final class CompletableDoFinally extends PublisherSource {
    public final PublisherSource source;
    public final ThrowingRunnable onFinally;

    public CompletableDoFinally(PublisherSource source, ThrowingRunnable onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected final void subscribeActual(Subscriber3 observer) {
        source.subscribe(new CompletionGuard(observer, onFinally));
    }
}
