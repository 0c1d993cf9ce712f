package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NonNullResult extends ResultBase {
    public final ResultPayload result;

    public NonNullResult(ResultPayload resultPayload) {
        this.result = (ResultPayload) Checks.requireNonNull(resultPayload, "result");
    }

    @Override
    public final ResultPayload getResult() {
        return this.result;
    }

    @Override
    public final String toString() {
        return new ObjectDescriber(NonNullResult.class.getSimpleName()).addField(this.result, "result").toString();
    }
}
