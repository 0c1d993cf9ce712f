/*
 * Stateless singleton mapper. Apart from a null check it ignores the lens it receives and always
 * emits one fixed placeholder value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyLensProvider implements ValueMapper4 {
    public static final EmptyLensProvider INSTANCE = new EmptyLensProvider();

    public EmptyLensProvider() {
    }

    public final Object map(Object obj) {
        LensState lensState = (LensState) obj;
        Preconditions5.checkNotNullParameter(lensState, "lens");
        return Observable3.just(ArityLambdaSingleton.INSTANCE);
    }
}
