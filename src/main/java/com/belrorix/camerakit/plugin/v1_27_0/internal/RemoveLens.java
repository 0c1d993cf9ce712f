package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Removes the lens with this id from its layer.
 */
public final class RemoveLens extends LensSource {
    public final NonBlankText lensId;
    /** Given back with the removal's result, so the one who asked knows it as its own. */
    public final Object tag;

    public RemoveLens(NonBlankText lensId, Object tag) {
        super(0);
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.tag = tag;
    }

    @Override
    public final NonBlankText getLensId() {
        return this.lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RemoveLens && this.lensId.equals(((RemoveLens) obj).lensId)
                && Preconditions5.areEqual(this.tag, ((RemoveLens) obj).tag));
    }

    @Override
    public final int hashCode() {
        return this.lensId.hashCode() * 31 + (this.tag == null ? 0 : this.tag.hashCode());
    }

    @Override
    public final String toString() {
        return "RemoveLens(lensId=" + this.lensId + ", tag=" + this.tag + ')';
    }
}
