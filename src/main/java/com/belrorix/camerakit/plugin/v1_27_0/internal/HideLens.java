/*
 * Immutable value pairing a lens id with an interface control, returned by getId and getSource.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Request to hide the interface control of a lens; equality uses both fields.
 */
public final class HideLens extends SourceInfo {

    public final NonBlankText lensId;
    public final EmptyBase3 interfaceControl;

    public HideLens(NonBlankText lensId, EmptyBase3 interfaceControl) {
        super(0);
        this.lensId = lensId;
        this.interfaceControl = interfaceControl;
    }

    @Override
    public final EmptyBase3 getSource() {
        return interfaceControl;
    }

    @Override
    public final NonBlankText getId() {
        return lensId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HideLens)) {
            return false;
        }
        HideLens other = (HideLens) o;
        if (!Checks.areEqual(lensId, other.lensId)) {
            return false;
        }
        if (!Checks.areEqual(interfaceControl, other.interfaceControl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the hash of the id text plus the hash of the control, so lensId and
        // interfaceControl must both be non-null here, while equals compares them through
        // Checks.areEqual.
        int result = lensId.text.hashCode() * 31;
        return interfaceControl.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The string names both fields, so two equal requests print the same text.
        return "Hide(lensId=" + lensId + ", interfaceControl=" + interfaceControl + ")";
    }

}
