package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProviderSupplier extends LambdaBase implements Function0 {
    public final InstanceProvider provider;

    public ProviderSupplier(InstanceProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call asks the provider again and casts the result to EmptyPlaceholder.
        return (EmptyPlaceholder) this.provider.get();
    }
}
