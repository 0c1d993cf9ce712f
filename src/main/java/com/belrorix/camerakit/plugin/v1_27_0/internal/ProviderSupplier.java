/*
 * Adapts a provider to a Kotlin no-argument function: each invoke fetches the provider's current
 * value and casts it to EmptyPlaceholder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier extends LambdaBase implements Function0 {
    public final ValueProvider3 provider;

    public ProviderSupplier(ValueProvider3 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (EmptyPlaceholder) this.provider.get();
    }
}
