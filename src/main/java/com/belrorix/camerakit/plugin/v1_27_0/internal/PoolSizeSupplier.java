/*
 * Supplies a new LongArrayList on each call, built with 320 when config.e is true and with 10
 * otherwise.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class PoolSizeSupplier extends Lambda2 implements Function0<Object> {
    public final CacheOwner config;

    public PoolSizeSupplier(CacheOwner commonComponentConfig) {
        super(0);
        this.config = commonComponentConfig;
    }

    @Override
    public final Object a() {
        return this.config.e
                ? new LongArrayList(320)
                : new LongArrayList(10);
    }
}
