/*
 * Matches a consumable request against the target filter. When the request value's source id
 * equals the filter id, it consumes the request under the tag AttachUseCaseToLensCore and then
 * emits the request's value. Otherwise it returns the empty result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AttachUseCaseFunction implements Function {
    public final FilterInfo targetUseCase;

    public AttachUseCaseFunction(FilterInfo filterInfo) {
        this.targetUseCase = filterInfo;
    }

    @Override
    public final Object apply(Object value) {
        ReplayValue eventWrapper2 = (ReplayValue) value;
        Preconditions5.checkParameterNotNull(eventWrapper2, "requestConsumable");
        return Preconditions5.areEqual(this.targetUseCase.filterId, ((SourceInfo) eventWrapper2.value).getId()) ? eventWrapper2.consume("AttachUseCaseToLensCore").andThen(Observable2.just(eventWrapper2.value)) : EmptyResult.INSTANCE;
    }
}
