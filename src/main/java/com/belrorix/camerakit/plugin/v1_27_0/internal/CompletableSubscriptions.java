package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Subscriptions kept in a composite while they run.
 */
public final class CompletableSubscriptions {
    private CompletableSubscriptions() {
    }

    /**
     * Subscribes to source; the subscription stays in composite until it ends, and onComplete
     * runs when the source completes. An error goes to the global handler.
     */
    public static Disposable2 subscribe(Observable source, DisposeOnClose composite, Action3 onComplete) {
        CompletableCallbackObserver observer = new CompletableCallbackObserver(onComplete, RxFunctions.ERROR_CONSUMER, composite);
        composite.add(observer);
        source.subscribe(observer);
        return observer;
    }
}
