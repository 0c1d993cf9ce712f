package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FailureCheck implements ValueMapper2 {

    public static final FailureCheck INSTANCE = new FailureCheck();

    @Override
    public final Object apply(Object obj) {
        AbstractCompatBase result = (AbstractCompatBase) obj;
        Preconditions5.checkNotNullParameter(result, "result");
        // True only for DeactivatedState; every other AbstractCompatBase maps to false.
        return result instanceof DeactivatedState;
    }
}
