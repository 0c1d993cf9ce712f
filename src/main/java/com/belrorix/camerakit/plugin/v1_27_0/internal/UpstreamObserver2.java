/*
 * On each subscription, subscribes a new LifecycleObserver to the wrapped RequestSource. That
 * observer combines the downstream observer, the fixed onSubscribe consumer and the caller's
 * onDispose action.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UpstreamObserver2 extends AbstractRequestOwner {

    public final ValueConsumer onSubscribe;
    public final ThrowingRunnable onDispose;

    public UpstreamObserver2(RequestSource source, ThrowingRunnable onDispose) {
        super(source);
        // onSubscribe is always SharedInstances3.tertiaryService. Only onDispose comes from the
        // caller.
        ValueConsumer noopConsumer = SharedInstances3.tertiaryService;
        this.onSubscribe = noopConsumer;
        this.onDispose = onDispose;
    }

    @Override
    public final void subscribeActual(Observer3 parentObserver) {
         ((RequestSource) this.request).subscribeObserver(
             new LifecycleObserver(
                 parentObserver,
                 this.onSubscribe,
                 this.onDispose
             )
         );
    }
}
