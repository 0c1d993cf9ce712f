package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Source that hands its observers a never-disposed handle and never signals anything else.
 */
public final class NeverSource extends AbstractSource5 {
    public static final NeverSource INSTANCE = new NeverSource();

    @Override
    public final void subscribeActual(SingleObserver2 observer) {
        observer.onSubscribe(EmptyQueueDisposable.NEVER);
    }
}
