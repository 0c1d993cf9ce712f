package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A provider that is created before the provider it forwards to; the delegate is bound once,
 * later, to break a dependency cycle.
 */
public final class LensCoreWithImageProcessor implements ValueProvider3 {
    public ValueProvider3 delegate;

    @Override
    public final Object get() {
        ValueProvider3 provider = this.delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }
}
