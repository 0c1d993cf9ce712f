/*
 * Singleton whose getConfig returns a new ValueSingleSource holding UnitValue2.INSTANCE on every
 * call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SerializerFactory implements TimerProvider {
    public static final SerializerFactory INSTANCE = new SerializerFactory();

    @Override
    public final LensRequestExecutor getConfig() {
        return new ValueSingleSource(UnitValue2.INSTANCE);
    }
}
