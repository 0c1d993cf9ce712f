/*
 * Compares and hashes purely through the EqualityDelegate each instance creates for itself. Two
 * wrappers are equal when their delegates are equal, and nothing else is equal to a wrapper except
 * itself.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EqualityWrapper extends EqualityBase {
    public final EqualityDelegate delegate = new EqualityDelegate();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EqualityWrapper) {
            return ((EqualityWrapper) obj).delegate.equals(this.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
