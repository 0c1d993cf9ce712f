/*
 * Singleton whose requestExecutor returns a new source holding Unit3.INSTANCE on each call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultStateFactory implements ProcessorSource {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    @Override
    public final LensRequestExecutor requestExecutor() {
        return new ValueSingleSource(Unit3.INSTANCE);
    }
}
