package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The shared source that emits nothing and completes at once.
 */
public final class EmptyResult extends Observable2 {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    protected final void subscribeActual(Subscriber2 observer) {
        observer.onSubscribe(EmptyQueueDisposable.INSTANCE);
        observer.onComplete();
    }
}
