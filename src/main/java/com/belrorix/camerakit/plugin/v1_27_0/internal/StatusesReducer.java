package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Reduces an array of statuses into a single one: complete when all are complete, failed when
 * any has failed, pending otherwise.
 */
public final class StatusesReducer implements MapFunction {
    public static final StatusesReducer INSTANCE = new StatusesReducer();

    @Override
    public final Object apply(Object input) {
        Object[] statuses = (Object[]) input;
        StatusResult complete = StatusDefaults.COMPLETE;
        if (!StatusArrays.allMatch(complete, statuses)) {
            boolean anyFailed = false;
            for (Object status : statuses) {
                if (status instanceof FailedStatus) {
                    anyFailed = true;
                    break;
                }
            }
            if (anyFailed) {
                return new FailedStatus(StatusErrors.create());
            }
            return PendingStatus.INSTANCE;
        }
        return complete;
    }
}
