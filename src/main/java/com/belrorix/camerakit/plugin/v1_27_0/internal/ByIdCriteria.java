/*
 * Query criterion that matches a single lens by its id, with value equality over that id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ByIdCriteria extends AbstractBaseHolder3 {
    public final NonBlankText lensId;

    public ByIdCriteria(NonBlankText lensId) {
        super(0);
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ByIdCriteria)) return false;

        ByIdCriteria that = (ByIdCriteria) other;

        if (!Intrinsics2.areEqual(lensId, that.lensId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Equality compares lensId through Intrinsics2.areEqual, while the hash is taken from the
        // text inside lensId; lensId cannot be null here because the constructor checks it.
        return lensId.text.hashCode();
    }

    @Override
    public final String toString() {
        return "QueryCriteria.ById[" + lensId + "]";
    }
}
