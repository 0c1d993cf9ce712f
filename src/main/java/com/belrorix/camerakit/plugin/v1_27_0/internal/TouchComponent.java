package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Makes the touch part from its builder the first time the lazy holding it is read.
 */
public final class TouchComponent implements Supplier2 {
    public final TouchComponentBuilder builder;

    public TouchComponent(TouchComponentBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        return this.builder.build();
    }
}
