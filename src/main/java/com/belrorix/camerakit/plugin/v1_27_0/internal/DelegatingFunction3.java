/*
 * Adapts ValueMapper2.apply by passing each argument to the shared IdentityFunction instance's map
 * and returning its result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelegatingFunction3 implements ValueMapper2 {

    public final ValueMapper4 delegate = IdentityFunction.INSTANCE;

    @Override
    public final Object apply(Object str) {
        return this.delegate.map(str);
    }
}
