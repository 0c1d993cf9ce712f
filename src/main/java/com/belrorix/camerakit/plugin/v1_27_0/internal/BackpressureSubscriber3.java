package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BackpressureSubscriber3 extends BackpressureSubscriber4 {

    /**
     * Constructs the subscriber wrapping the {@code downstream} consumer.
     *
     * @param downstream the consumer to wrap
     */
    public BackpressureSubscriber3(final Observer2 downstream) {
        super(downstream);
    }

    @Override
    public final void onNoDemand() {
        onError(
                new SessionException("create: could not emit value due to lack of requests"));
    }
}
