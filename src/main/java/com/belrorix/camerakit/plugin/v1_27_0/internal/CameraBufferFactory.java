/*
 * Supplies a new LongArrayList on each invoke, built with 320 when cameraConfig.largeBuffer is set
 * and with 10 otherwise.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class CameraBufferFactory extends Lambda2 implements Function0<Object> {
    public final CacheOwner cameraConfig;

    public CameraBufferFactory(CacheOwner config) {
        super(0);
        this.cameraConfig = config;
    }

    @Override
    public final Object invoke() {
        if (cameraConfig.largeBuffer) {
            return new LongArrayList(320);
        }
        return new LongArrayList(10);
    }
}
