/*
 * Maps an ActivatedResultWithLensState to its result, dropping the lens state; the input is cast
 * first, so another type fails with ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultExtractor2 implements ValueMapper2 {
    public static final ResultExtractor2 INSTANCE = new ResultExtractor2();

    @Override
    public final Object apply(Object lensResult) {
        ActivatedResultWithLensState activatedResultWithLensState = (ActivatedResultWithLensState) lensResult;
        Preconditions5.checkNotNullParameter(activatedResultWithLensState, "");
        return activatedResultWithLensState.result;
    }
}
