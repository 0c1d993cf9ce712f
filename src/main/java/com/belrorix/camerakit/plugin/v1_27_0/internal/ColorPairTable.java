/*
 * Supplies, on each invoke, a newly built immutable map from the integer keys 0 through 9 to
 * ColorPair values; INSTANCE is a shared supplier.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.collect.ImmutableMap;
import kotlin.jvm.functions.Function0;

public final class ColorPairTable extends LambdaBase implements Function0 {

    public static final ColorPairTable INSTANCE = new ColorPairTable();

    @Override
    public final Object invoke() {
        // Keys must stay unique or the Guava builder fails at build(); values may repeat, for
        // example keys 2 and 4 both map to ColorPair(5, 5).
        return ImmutableMap.builder()
                .put(0, new ColorPair(2, 2))
                .put(1, new ColorPair(1, 1))
                .put(2, new ColorPair(5, 5))
                .put(3, new ColorPair(5, 1))
                .put(4, new ColorPair(5, 5))
                .put(5, new ColorPair(5, 7))
                .put(6, new ColorPair(9, 9))
                .put(7, new ColorPair(9, 10))
                .put(8, new ColorPair(4, 5))
                .put(9, new ColorPair(8, 9))
                .build();
    }

    public ColorPairTable() {
        super(0);
    }

}
