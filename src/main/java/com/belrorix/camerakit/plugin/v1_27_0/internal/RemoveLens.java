package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Removes the lens with this id from its layer.
 */
public final class RemoveLens extends LensSource {
    public final NonBlankText lensId;

    public RemoveLens(NonBlankText lensId) {
        super(0);
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public final NonBlankText getLensId() {
        return this.lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RemoveLens && this.lensId.equals(((RemoveLens) obj).lensId));
    }

    @Override
    public final int hashCode() {
        return this.lensId.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveLens(lensId=" + this.lensId + ')';
    }
}
