package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FailureCheck implements ValueMapper2 {

    public static final FailureCheck INSTANCE = new FailureCheck();

    @Override
    public final Object apply(Object obj) {
        OperationResult result = (OperationResult) obj;
        Preconditions5.checkNotNullParameter(result, "result");
        // True only for FailureResult; every other OperationResult maps to false.
        return result instanceof FailureResult;
    }
}
