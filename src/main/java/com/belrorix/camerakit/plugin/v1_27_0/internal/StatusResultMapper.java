/*
 * Maps a status to InProgressStatusResult when it is InProgress, and to SuccessStatusResult for
 * every other status.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StatusResultMapper implements ValueMapper2 {
    public static final StatusResultMapper INSTANCE = new StatusResultMapper();

    public StatusResultMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        AbstractSizedBase2 workStatus = (AbstractSizedBase2) obj;
        Preconditions5.checkNotNullParameter(workStatus, "status");
        if (!(workStatus instanceof InProgress)) {
            return SuccessStatusResult.INSTANCE;
        }
        return InProgressStatusResult.INSTANCE;
    }
}
