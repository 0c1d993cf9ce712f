/*
 * An action value naming the lens to select. Its non-null NonBlankText id alone decides equality,
 * hash code and the SelectLens(lensId=...) text form.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SelectLensAction extends AbstractEvaluator {
    public final NonBlankText lensId;

    public SelectLensAction(NonBlankText lensId) {
        super(0);
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectLensAction)) {
            return false;
        }
        SelectLensAction selectLensAction = (SelectLensAction) obj;
        if (!Preconditions5.areEqual(this.lensId, selectLensAction.lensId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the id's text. Equal actions therefore hash alike as long as
        // NonBlankText equality follows its text.
        return this.lensId.text.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectLens(lensId=" + this.lensId + ")";
    }
}
