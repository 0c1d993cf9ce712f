package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSupplier implements ValueSupplier {
    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueSupplier
    public final Object get() {
        return DefaultValue.INSTANCE;
    }
}
