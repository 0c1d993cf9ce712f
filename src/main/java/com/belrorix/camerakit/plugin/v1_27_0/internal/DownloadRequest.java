/*
 * A download priority naming one lens first and then a list of following lens ids, with value
 * equality over both. Its toString labels it LensFirst rather than with the class name.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Download priority that puts one lens first, then the given others in their order.
 */
public final class DownloadRequest extends DownloadPriority {
    public final NonBlankText lensId;
    /**
     * Kept as the list passed in, not copied.
     */
    public final List nextLensIds;

    public DownloadRequest(NonBlankText lensId, List nextLensIds) {
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        Preconditions5.checkNotNullParameter(nextLensIds, "nextLensIds");
        this.lensId = lensId;
        this.nextLensIds = nextLensIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest that = (DownloadRequest) other;
        // List.equals compares the elements in order, so next ids [a, b] and [b, a] make unequal
        // requests.
        return lensId.equals(that.lensId) && nextLensIds.equals(that.nextLensIds);
    }

    @Override
    public final int hashCode() {
        // Example: a lensId hash of 3 and a list hash of 7 give 3*31+7 = 100.
        return lensId.hashCode() * 31 + nextLensIds.hashCode();
    }

    @Override
    public final String toString() {
        return "LensFirst(lensId=" + lensId + ", nextLensIds=" + nextLensIds + ')';
    }
}
