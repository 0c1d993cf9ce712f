/*
 * Passes an ElapsedTime item only when its key equals the key given at construction, compared with
 * Intrinsics2.areEqual.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeyMatchFilter implements ItemPredicate {
    public final NonBlankText expectedKey;

    public KeyMatchFilter(NonBlankText key) {
        this.expectedKey = key;
    }

    @Override
    public final boolean test(Object o) {
        ElapsedTime marker = (ElapsedTime) o;
        Intrinsics2.checkNotNullParameter(marker, "it");
        return Intrinsics2.areEqual(marker.key, expectedKey);
    }
}
