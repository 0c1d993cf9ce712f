/*
 * Stateless mapper from a RequestResult: a SuccessResult becomes an InteractiveState that wraps
 * its value, and any other result becomes the shared DisabledModel.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InteractiveStateMapper extends LambdaBase implements UnaryFunction {
    public static final InteractiveStateMapper INSTANCE = new InteractiveStateMapper();

    public InteractiveStateMapper() {
        super(1);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.UnaryFunction
    public final Object map(Object obj) {
        RequestResult requestResult = (RequestResult) obj;
        Preconditions5.checkNotNullParameter(requestResult, "result");
        // The success value must be a BinaryFunction2, otherwise the cast throws
        // ClassCastException.
        return requestResult instanceof SuccessResult ? new InteractiveState((BinaryFunction2) ((SuccessResult) requestResult).value) : DisabledModel.INSTANCE;
    }
}
