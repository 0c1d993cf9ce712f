package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Reduces the statuses the resolvers give of one payload into a single one: loading when any
 * loads, finished when any has the content, not loaded (EmptyLambda) otherwise.
 */
public final class StatusesReducer implements ValueMapper2 {
    public static final StatusesReducer INSTANCE = new StatusesReducer();

    @Override
    public final Object apply(Object input) {
        Object[] statuses = (Object[]) input;
        Object reduced = EmptyLambda.INSTANCE;
        for (Object status : statuses) {
            if (status instanceof LoadingState) {
                return status;
            }
            if (status == FinishedState.INSTANCE) {
                reduced = status;
            }
        }
        return reduced;
    }
}
