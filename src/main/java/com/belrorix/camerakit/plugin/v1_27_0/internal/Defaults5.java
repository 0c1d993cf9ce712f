package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds one shared producer, built once at class load by BaseStream.just from EmptyList.INSTANCE.
 */
public abstract class Defaults5 {
    public static final ConstantValueProducer defaults;

    static {
        ConstantValueProducer producer = (ConstantValueProducer) BaseStream.just(EmptyList.INSTANCE);
        defaults = producer;
    }
}
