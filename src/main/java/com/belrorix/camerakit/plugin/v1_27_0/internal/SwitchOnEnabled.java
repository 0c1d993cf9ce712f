package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SwitchOnEnabled implements Function {
    public final Observable3 subscriber;
    public final AtomicDisposable2 source;

    public SwitchOnEnabled(RefCountedObservable observable, AtomicDisposable2 disposable) {
        this.subscriber = observable;
        this.source = disposable;
    }

    @Override
    public final Object apply(Object value) {
        boolean enabled = (Boolean) value;
        Observable3 result;
        // When enabled, switches over upstream through DelegatingConsumer; when disabled, emits
        // just false. A null value throws when unboxed.
        if (enabled) {
            Observable3 upstream = this.subscriber;
            upstream.getClass();
            result = new ObservableWrapper(upstream).switchMap(new DelegatingConsumer(this.source));
        } else {
            result = Observable3.just(enabled);
        }

        return result;
    }
}
