/*
 * Value object that targets one lens by a NonBlankText. Equality, hash and text form come from
 * that single field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Targets the lens with the key a.
 */
public final class KeyTarget extends BaseState {
    public final NonBlankText a;

    public KeyTarget(NonBlankText a) {
        // A null argument is reported under the parameter name "lensId".
        Preconditions5.checkNotNullParameter(a, "lensId");
        this.a = a;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof KeyTarget && this.a.equals(((KeyTarget) other).a));
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyTarget(lensId=" + this.a + ')';
    }
}
