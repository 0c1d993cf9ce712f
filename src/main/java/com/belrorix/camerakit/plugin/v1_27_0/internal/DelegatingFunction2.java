/*
 * Adapts a ValueMapper4 to Function: each apply hands its argument to map and returns what map
 * returns.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelegatingFunction2 implements Function, Transformer2 {
    public final ValueMapper4 delegate;

    public DelegatingFunction2(ValueMapper4 valueMapper) {
        this.delegate = valueMapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.delegate.map(obj);
    }
}
