/*
 * Adapts a Supplier2 to CarouselBuilderSetter. Each build call returns whatever source.get returns
 * at that moment.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProviderBuilder implements CarouselBuilderSetter {
    public final Supplier2 source;

    public ProviderBuilder(Supplier2 source) {
        this.source = source;
    }

    @Override
    public final Object build() {
        return source.get();
    }
}
