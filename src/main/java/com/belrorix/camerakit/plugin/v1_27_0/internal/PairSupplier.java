/*
 * Each get builds a new EventSink from the stream's error() result and its action field, both read
 * at call time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class PairSupplier extends LambdaBase implements Function0 {
    public final Stream state;

    public PairSupplier(Stream state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object get() {
        Stream state = this.state;
        return new EventSink(state.error(), state.action);
    }
}
