package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SwitchOnEnabled implements Function {
    public final Observable2 subscriber;
    public final AtomicDisposable2 source;

    public SwitchOnEnabled(Observable2 observable, AtomicDisposable2 disposable) {
        this.subscriber = observable;
        this.source = disposable;
    }

    /**
     * Once enabled (accepted), the shared upstream is kept subscribed through the reference, so
     * the legal processor stays attached until the session closes or a false arrives (which
     * clears the reference). Either way the flag itself is emitted. A null value throws when
     * unboxed.
     */
    @Override
    public final Object apply(Object value) {
        boolean enabled = (Boolean) value;
        Object held = this.source.disposableRef.get();
        // Subscribes once; a repeated true finds the subscription already held.
        if (enabled && (held == null || held == EmptyQueueDisposable.INSTANCE)) {
            new DelegatingConsumer(this.source).accept(this.subscriber.subscribe());
        }
        return Observable2.just(enabled);
    }
}
