/*
 * Singleton mapper from a loading state to a progress stream: a LoadingState yields its own
 * progress, EmptyLambda a stream of just 0.0f, FinishedState just 1.0f; anything else throws
 * UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StateToValueMapper implements ValueMapper2 {
    public static final StateToValueMapper INSTANCE = new StateToValueMapper();

    @Override
    public final Object apply(Object obj) {
        AbstractProtoBase state = (AbstractProtoBase) obj;
        Intrinsics2.checkNotNull(state, "it");
        if (state instanceof LoadingState) {
            return ((LoadingState) state).progress;
        }
        if (Intrinsics2.areEqual(state, EmptyLambda.INSTANCE)) {
            return BaseStream.just(0.0f);
        }
        if (Intrinsics2.areEqual(state, FinishedState.INSTANCE)) {
            return BaseStream.just(1.0f);
        }
        throw new UnhandledStateException();
    }
}
