package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultExtractor implements ValueMapper2 {
    public static final ResultExtractor INSTANCE = new ResultExtractor();

    @Override
    public final Object apply(Object lensResult) {
        ActivatedResultWithLensState activatedResultWithLensState = (ActivatedResultWithLensState) lensResult;
        Preconditions5.checkNotNullParameter(activatedResultWithLensState, "");
        return activatedResultWithLensState.result;
    }
}
