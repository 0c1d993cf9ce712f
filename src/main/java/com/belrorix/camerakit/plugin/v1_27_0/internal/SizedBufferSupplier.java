/*
 * Supplier that creates a new LongArrayList on each call, sized 320 when the owner's large flag is
 * set and 10 otherwise.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class SizedBufferSupplier extends LambdaBase implements Function0 {
    public final CacheOwner source;

    public SizedBufferSupplier(CacheOwner source) {
        super(0);

        this.source = source;
    }

    @Override
    public final Object invoke() {
        return new LongArrayList(this.source.large ? 320 : 10);
    }
}
