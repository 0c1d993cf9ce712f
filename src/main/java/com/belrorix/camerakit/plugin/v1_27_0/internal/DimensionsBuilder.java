/*
 * Builder for Dimensions messages, seeded with the default Dimensions instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DimensionsBuilder extends MessageBuilder2 {
    public DimensionsBuilder() {
        super(Dimensions.getDefaultInstance());
    }
}
