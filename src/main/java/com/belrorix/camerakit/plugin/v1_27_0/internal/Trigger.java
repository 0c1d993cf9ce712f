/*
 * Immutable value pairing a lens id with an interface control, exposed through SourceInfo's getId
 * and getSource. Equality compares both fields. hashCode is 31 times the hash of the id's text
 * plus the control's hash.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Trigger extends SourceInfo {
    public final NonBlankText lensId;
    public final EmptyBase3 interfaceControl;

    public Trigger(NonBlankText lensId, EmptyBase3 interfaceControl) {
        super(0);
        // hashCode dereferences both fields, so both must be non-null before the object is hashed.
        this.lensId = lensId;
        this.interfaceControl = interfaceControl;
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Trigger)) {
            return false;
        }
        Trigger trigger = (Trigger) obj;
        if (!Preconditions5.equal(this.lensId, trigger.lensId)) {
            return false;
        }
        if (!Preconditions5.equal(this.interfaceControl, trigger.interfaceControl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For an id text hash of 3 and a control hash of 4, this gives 3 * 31 + 4 = 97.
        return this.interfaceControl.hashCode() + ((this.lensId.text.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        return "Trigger(lensId=" + this.lensId + ", interfaceControl=" + this.interfaceControl + ")";
    }
}
