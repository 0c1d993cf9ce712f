/*
 * Value type pairing a lens id with its source, exposed through SourceInfo's getId and getSource.
 * Equality, hashing and the string form all cover both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Show extends SourceInfo {

    public final NonBlankText lensId;

    public final EmptyBase3 interfaceControl;

    public Show(NonBlankText id, EmptyBase3 source) {
        super(0);
        this.lensId = id;
        this.interfaceControl = source;
    }

    @Override
    public final EmptyBase3 getSource() {
        return this.interfaceControl;
    }

    @Override
    public final NonBlankText getId() {
        return this.lensId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Show)) return false;
        Show that = (Show) other;
        // Both fields are compared with areEqual, which are the same two fields that hashCode
        // combines.
        if (!Intrinsics2.areEqual(this.lensId, that.lensId)) return false;
        if (!Intrinsics2.areEqual(this.interfaceControl, that.interfaceControl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // The hash starts from the id's text string rather than the NonBlankText object, then
        // folds in the source. For example, a text hash of 5 and a source hash of 2 give 31 * 5 +
        // 2 = 157. Both fields must be non-null, or this throws NullPointerException.
        result = this.lensId.text.hashCode();
        result = 31 * result + this.interfaceControl.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Show(lensId=" + this.lensId + ", interfaceControl=" + this.interfaceControl + ")";
    }
}
