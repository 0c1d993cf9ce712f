/*
 * Matches an event only when its scheduler equals the stored key, as judged by
 * Intrinsics2.areEqual.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeyMatcher implements Predicate {
    public final NonBlankText key;

    public KeyMatcher(NonBlankText under) {
        this.key = under;
    }

    @Override
    public final boolean test(Object obj) {
        TimedAction lensEvent = (LensEvent3) obj;
        Intrinsics2.checkNotNullParameter(lensEvent, "");
        return Intrinsics2.areEqual(this.key, lensEvent.scheduler);
    }
}
