/*
 * Value type whose constructor passes 0 to ScopedBase2 and fixes control to NoOpSignal.INSTANCE;
 * equality, hashing and text form depend on control alone.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Hide extends ScopedBase2 {
    public final SignalBase control;

    public Hide() {
        super(0);
        this.control = NoOpSignal.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another Hide can be equal; control is then compared with Intrinsics2.areEqual.
        if (other instanceof Hide == false) {
            return false;
        }
        Hide hide = (Hide) other;
        return Intrinsics2.areEqual(this.control, hide.control);
    }

    @Override
    public final int hashCode() {
        return this.control.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Hide(control=");
        stringBuilder.append(this.control);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
