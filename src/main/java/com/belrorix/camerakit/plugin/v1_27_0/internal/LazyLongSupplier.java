/*
 * Returns the provider's current value as a boxed long on each get call. The value must be a
 * Number, or the cast throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyLongSupplier extends FunctionBase implements Supplier2 {
    public final ValueProvider valueProvider;

    public LazyLongSupplier(ValueProvider valueProvider) {
        super(0);
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object get() {
        return ((Number) this.valueProvider.getValue()).longValue();
    }
}
