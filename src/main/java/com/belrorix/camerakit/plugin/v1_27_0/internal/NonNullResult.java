/*
 * Holder for a Result2 that checks the payload with requireNonNull under the name result at
 * construction; toString prints the class's simple name and that field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NonNullResult extends ResultBase {
    public final Result2 result;

    public NonNullResult(Result2 resultPayload) {
        this.result = Checks.requireNonNull(resultPayload, "result");
    }

    @Override
    public final Result2 getResult() {
        return this.result;
    }

    @Override
    public final String toString() {
        return new ObjectDescriber(NonNullResult.class.getSimpleName()).addField(this.result, "result").toString();
    }
}
