/*
 * Immutable value holding a lens id and an optional render position, used as a LensSource whose
 * getLensId returns the stored id. equals and hashCode both use the two fields, and toString
 * prints them as Apply(...).
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ApplyLens extends LensSource {

    public final NonBlankText lensId;
    public final AbstractSizedValue renderPosition;

    public ApplyLens(NonBlankText lensId, AbstractSizedValue renderPosition) {
        super(0);
        // Only lensId is checked here; hashCode dereferences lensId, while renderPosition may be
        // null.
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.renderPosition = renderPosition;
    }

    @Override
    public final NonBlankText getLensId() {
        return lensId;
    }

    @Override
    public final boolean equals(Object thumb) {
        if (this == thumb) {
            return true;
        }
        if (!(thumb instanceof ApplyLens)) {
            return false;
        }
        ApplyLens cmdVar = (ApplyLens) thumb;
        if (!Preconditions5.areEqual(lensId, cmdVar.lensId)) {
            return false;
        }
        if (!Preconditions5.areEqual(renderPosition, cmdVar.renderPosition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier combination of the two fields equals compares. A null renderPosition
        // counts as 0.
        int m = lensId.text.hashCode() * 31;
        // Example: a lensId text hash of 2 and a null renderPosition give 2 * 31 + 0 = 62.
        return (renderPosition == null ? 0 : renderPosition.hashCode()) + m;
    }

    @Override
    public final String toString() {
        return "Apply(lensId=" + lensId + ", renderPosition=" + renderPosition + ')';
    }
}
